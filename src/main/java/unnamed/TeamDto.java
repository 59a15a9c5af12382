/*
 * Team entry whose Gson names id, displayName and icon map to the fields below.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TeamDto {
    @SerializedName("id")
    public String teamId;

    @SerializedName("displayName")
    public String teamTitle;

    @SerializedName("icon")
    public String teamImageUrl;
}
