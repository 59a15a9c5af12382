/*
 * Carries the two modules that DaggerAppComponent reads during initialization; both start null.
 */
package unnamed;

public final class ComponentBuilder {
  public AppModule appModule;
  public NetworkModule sessionModule;

  ComponentBuilder(byte b) {
    this();
  }

  private ComponentBuilder() {}
}
