/*
 * Result callback given to the prediction dialog by MatchItemListener; both outcomes end here
 * without action.
 */
package unnamed;

final class MatchFavoriteCallback implements ResultCallback {
  final MatchItemListener owner;

  MatchFavoriteCallback(MatchItemListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object t) {}

  @Override
  public void onError(Object t) {}
}
