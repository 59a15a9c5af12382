/*
 * Single-method callback that receives one BannerItem as its result.
 */
package unnamed;

public interface ResultCallback2
{
    public void onResult(BannerItem item);
}
