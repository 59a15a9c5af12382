/*
 * Serializable match state. Each SerializedName equals its field name, so Gson reads JSON keys of
 * the same names, and the scores stay strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchInfo implements Serializable{

    @SerializedName("timeStatus")
    public String timeStatus;

    @SerializedName("matchId")
    public String matchId;

    @SerializedName("homeScore")
    public String homeScore;

    @SerializedName("awayScore")
    public String awayScore;

    @SerializedName("matchStatus")
    public int matchStatus;

}
