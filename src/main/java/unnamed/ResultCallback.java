/*
 * Reports an operation's outcome through either a result method or an error method.
 */
package unnamed;

public interface ResultCallback<Result, Error> {

    void onSuccess(Result result);

    void onError(Error error);
}
