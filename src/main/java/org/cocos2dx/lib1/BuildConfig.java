package org.cocos2dx.lib1;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.cocos2dx.lib1";
  public static final String BUILD_TYPE = "releaseInner";
}
