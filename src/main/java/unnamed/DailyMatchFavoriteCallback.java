/*
 * Result callback that DailyMatchItemListener hands to the prediction dialog; success and error
 * both end here with no action.
 */
package unnamed;

final class DailyMatchFavoriteCallback implements ResultCallback {
  final DailyMatchItemListener owner;

  DailyMatchFavoriteCallback(DailyMatchItemListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object t) {}

  @Override
  public void onError(Object t) {}
}
