/*
 * ResultCallback that ignores both success and error; MatchDetailClickListener passes it when it
 * opens the prediction dialog.
 */
package unnamed;

final class NoOpCallback implements ResultCallback {
    final MatchDetailClickListener parent;

    NoOpCallback(MatchDetailClickListener matchDetailClickListener) {
        this.parent = matchDetailClickListener;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onError(Object obj) {
    }
}
