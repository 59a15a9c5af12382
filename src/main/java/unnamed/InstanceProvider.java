/*
 * Supplier the factories call once for each object they build.
 */
package unnamed;

public interface InstanceProvider<T> {
  T get();
}
