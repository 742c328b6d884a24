package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this class, which android-all 15 lacks; without
 * it on the test class path WallpaperManager.getInstance throws NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
