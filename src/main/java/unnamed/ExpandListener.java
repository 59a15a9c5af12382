/*
 * Two callbacks with no arguments, one for expanding and one for collapsing.
 */
package unnamed;

public interface ExpandListener {
  void onExpand();

  void onCollapse();
}
