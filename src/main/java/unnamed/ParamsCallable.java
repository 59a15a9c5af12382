/*
 * Callable base that carries its input arguments in a public array.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class ParamsCallable<Params, Result> implements Callable<Result> {

    public Params[] params;

}
