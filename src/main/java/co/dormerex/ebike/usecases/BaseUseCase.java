/*
 * Abstract parent giving each use case its runtime class's name.
 */
package co.dormerex.ebike.usecases;

public abstract class BaseUseCase {

    protected final String TAG = getClass().getSimpleName();



}
