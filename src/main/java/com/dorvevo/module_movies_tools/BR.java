/*
 * Binding-variable ids: _all is 0 and viewModel is 1, matching InnerBrLookup.
 */
package com.dorvevo.module_movies_tools;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
