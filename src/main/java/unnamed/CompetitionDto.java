/*
 * Competition entry whose Gson names id, displayName and icon map to the fields below.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CompetitionDto {
    @SerializedName("id")
    public String competitionId;

    @SerializedName("displayName")
    public String competitionTitle;

    @SerializedName("icon")
    public String competitionImageUrl;
}
