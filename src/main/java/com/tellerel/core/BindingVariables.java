/*
 * Gives each binding variable name a fixed int id, with 0 for _all; binding code sets a layout's
 * variable by this id. The ids run without gaps from 0 to 14.
 */
package com.tellerel.core;

/** Ids of the data-binding variables that the layouts declare. */
public class BindingVariables {
  public static final int _all = 0;

  public static final int bannerUrl = 1;

  public static final int clickHandler = 2;

  public static final int d = 3;

  public static final int data = 4;

  public static final int desc = 5;

  public static final int game = 6;

  public static final int presenter = 7;

  public static final int text = 8;

  public static final int userCenter = 9;

  public static final int userInfo = 10;

  public static final int item = 11;
  public static final int nav = 12;
  public static final int desc2 = 13;
  public static final int feature = 14;
}
