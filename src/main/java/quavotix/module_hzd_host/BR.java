/*
 * Assigns integer ids to bindable property names; 0 is the catch-all id.
 */
package quavotix.module_hzd_host;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
