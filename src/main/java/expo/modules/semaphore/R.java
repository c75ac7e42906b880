package expo.modules.semaphore;

public final class R {
  private R() {}
}
