/*
 * Match list row that covers three kinds of row: a match, a group header and an empty placeholder.
 * The constructor chosen sets the kind, and getViewType tells them apart by id and stageName,
 * giving matches whose status maps to PLAYING a live layout. equals and hashCode depend only on
 * id, and toMatchDetail copies the match fields back into a new MatchDetail.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.text.TextUtils;

public class ItemModel implements ListItem2 {
    public String id;
    public String stateName;
    public MatchTeam homeTeam;
    public MatchTeam awayTeam;
    public String stageId;
    public String stageName;
    public String homeTeamScore;
    public String awayTeamScore;
    public String homePredictionScore;
    public String awayPredictionScore;
    public String elapsedTime;
    public String contentSeriId;
    public String persianDate;
    public String persianTime;
    public String predictionPoint;
    public boolean predictable;
    public String timeStatus;
    public int matchStatus;
    public String groupIcon;
    /**
     * DailyMatchPage sets leftSide on alternating matches and endsGroup on the last match of each
     * group; selected switches a header to the today layout.
     */
    public boolean leftSide;
    public boolean selected;
    public boolean endsGroup;

    /**
     * Placeholder: with neither id nor stageName it shows the loading layout.
     */
    public ItemModel() {
    }

    /**
     * Header: sets only stageName and groupIcon, leaving id null.
     */
    public ItemModel(String stageName, String groupIcon) {
        this.stageName = stageName;
        this.groupIcon = groupIcon;
    }

    public ItemModel(String id, String stateName, MatchTeam homeTeam, MatchTeam awayTeam, String stageId, String stageName, String homeTeamScore, String awayTeamScore, String homePredictionScore, String awayPredictionScore, String elapsedTime, String contentSeriId, String persianDate, String persianTime, String predictionPoint, String timeStatus, int matchStatus, boolean predictable) {
        this.id = id;
        this.stateName = stateName;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.stageId = stageId;
        this.stageName = stageName;
        this.homeTeamScore = homeTeamScore;
        this.awayTeamScore = awayTeamScore;
        this.homePredictionScore = homePredictionScore;
        this.awayPredictionScore = awayPredictionScore;
        this.elapsedTime = elapsedTime;
        this.contentSeriId = contentSeriId;
        this.persianDate = persianDate;
        this.persianTime = persianTime;
        this.predictionPoint = predictionPoint;
        this.predictable = predictable;
        this.timeStatus = timeStatus;
        this.matchStatus = matchStatus;
        this.endsGroup = false;
    }

    @Override
    public final int getViewType() {
        // A non-null id takes precedence, so a match row never gets a header layout even though
        // the match constructor also sets stageName.
        if (id != null) {
            // Any result from fromValue other than PLAYING gives the plain match layout.
            if (MatchStatus.fromValue(matchStatus) == MatchStatus.PLAYING)
                return R.layout.match_live_list_item;
            else
                return R.layout.match_list_item;
        } else if (!TextUtils.isEmpty(stageName)) {
            return selected ? R.layout.today_head_item : R.layout.head_item;
        } else {
            // Reached when id is null and stageName is null or empty.
            return R.layout.loading_item;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (id != null) result = id.hashCode();
        // Example: a null id gives 159, and an id whose hashCode is 10 gives 169; the int sum
        // wraps on overflow.
        int hash = result + 159;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Instances of ItemModel and of any subclass are compared; other types are never equal.
        if (!ItemModel.class.isAssignableFrom(o.getClass())) return false;
        ItemModel m = (ItemModel) o;
        // Two null ids count as equal, so all headers and placeholders equal each other.
        if (id == null ? m.id != null : !id.equals(m.id)) return false;
        return true;
    }

    /**
     * groupIcon, leftSide, selected and endsGroup belong to the row only and are not copied.
     */
    public final MatchDetail toMatchDetail() {
        MatchDetail match = new MatchDetail();
        match.id = this.id;
        match.stateName = this.stateName;
        match.homeTeam = this.homeTeam;
        match.awayTeam = this.awayTeam;
        match.stageId = this.stageId;
        match.stageName = this.stageName;
        match.homeTeamScore = this.homeTeamScore;
        match.awayTeamScore = this.awayTeamScore;
        match.homePredictionScore = this.homePredictionScore;
        match.awayPredictionScore = this.awayPredictionScore;
        match.elapsedTime = this.elapsedTime;
        match.contentSeriId = this.contentSeriId;
        match.persianDate = this.persianDate;
        match.persianTime = this.persianTime;
        match.predictionPoint = this.predictionPoint;
        match.predictable = this.predictable;
        match.timeStatus = this.timeStatus;
        match.matchStatus = this.matchStatus;
        return match;
    }
}
