/*
 * A BaseAsyncTask whose parameter, progress and result types are all Void.
 */
package unnamed;

public final class VoidAsyncTask extends BaseAsyncTask<Void, Void, Void> {}
