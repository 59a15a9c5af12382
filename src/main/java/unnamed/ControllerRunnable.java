package unnamed;

/**
 * Posted work that calls c() on the owner's a field when run.
 */
final class ControllerRunnable implements Runnable {
  final cr owner;

  ControllerRunnable(cr owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.a.c();
  }
}
