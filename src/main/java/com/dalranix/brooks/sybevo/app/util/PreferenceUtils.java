/*
 * Turns the user's saved appearance settings into Android resources. Each method that depends on a
 * setting reads the default SharedPreferences, takes a stored color resource id (and, for some
 * methods, the light/dark string or an icon-shape code) and maps it through a switch to a matching
 * style, Drawable or drawable id. The methods share no fields and keep no cache, so every call
 * rereads the preferences and a changed setting takes effect on the next call. A stored color id
 * that matches no case falls to a red variant. The last two methods build quick action item lists
 * whose icons follow the same shape codes as the day overlays.
 */
package com.dalranix.brooks.sybevo.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.models.QuickActionItem;

import java.util.ArrayList;

/**
 * Static helper methods for working with PreferenceManager getting theme
 * preferences from the SharedPreferences and returning the style or drawable
 * for that preference.
 */
public class PreferenceUtils {

    /**
     * Returns a style resource id, not a color, chosen from two inputs: the stored accent color id
     * and the light/dark string. For example, "light" with main_teal gives AppThemeLightTeal's
     * sibling AppThemeTealLight, and "dark" with main_teal gives AppThemeTeal. Any theme string
     * other than "light", including the missing-key default "dark", takes the dark table.
     */
    public static int getStyleFromColorPref(Context context) {

        // Assigned on every path, including both defaults, so the compiler accepts the return
        // without an initial value.
        int selectedStyle;
        // The default shared preferences file is the one every other method here reads, so the
        // keys below must match those used by the code that saves the settings.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored value is itself a color resource id, compared directly against R.color
        // constants in the switches. When the key is absent, main_red is used, which lands on the
        // same style as the default case.
        int colorResId = preferences.getInt("colorPreferenceColorId", R.color.main_red);
        // The missing-key default is "dark", so a fresh install gets the dark table. isLightTheme
        // reads the same key with the same default, and the two must stay in step.
        String lightDarkTheme = preferences.getString("themePreferenceLightDark", "dark");

        // Only the exact, case-sensitive string "light" selects the light styles. "Light" or any
        // other value goes to the dark branch.
        if (lightDarkTheme.equals("light")) {
            // Light table: each accent color maps to its "...Light" style variant.
            switch (colorResId) {
                case R.color.main_blue_light:
                    selectedStyle = R.style.AppThemeLightBlueLight;
                    break;
                case R.color.main_red:
                    selectedStyle = R.style.AppThemeRedLight;
                    break;
                case R.color.main_pink:
                    selectedStyle = R.style.AppThemePinkLight;
                    break;
                case R.color.main_purple:
                    selectedStyle = R.style.AppThemePurpleLight;
                    break;
                case R.color.main_deep_purple:
                    selectedStyle = R.style.AppThemeDeepPurpleLight;
                    break;
                case R.color.main_indigo:
                    selectedStyle = R.style.AppThemeIndigoLight;
                    break;
                case R.color.main_blue:
                    selectedStyle = R.style.AppThemeBlueLight;
                    break;
                case R.color.main_cyan:
                    selectedStyle = R.style.AppThemeCyanLight;
                    break;
                case R.color.main_teal:
                    selectedStyle = R.style.AppThemeTealLight;
                    break;
                case R.color.main_green:
                    selectedStyle = R.style.AppThemeGreenLight;
                    break;
                case R.color.main_light_green:
                    selectedStyle = R.style.AppThemeLightGreenLight;
                    break;
                case R.color.main_orange:
                    selectedStyle = R.style.AppThemeOrangeLight;
                    break;
                case R.color.main_deep_orange:
                    selectedStyle = R.style.AppThemeDeepOrangeLight;
                    break;
                case R.color.main_brown:
                    selectedStyle = R.style.AppThemeBrownLight;
                    break;
                case R.color.main_blue_gray:
                    selectedStyle = R.style.AppThemeBlueGrayLight;
                    break;
                // A color id that matches none of the cases, for example one saved by a build with
                // different resource ids, falls back to the red light style.
                default:
                    selectedStyle = R.style.AppThemeRedLight;
            }
        } else {
            // Dark table: each accent color maps to the style without the "Light" suffix, and red
            // maps to the base AppTheme.
            switch (colorResId) {
                case R.color.main_blue_light:
                    selectedStyle = R.style.AppThemeLightBlue;
                    break;
                // Red uses the plain AppTheme rather than a color-named style, so AppTheme doubles
                // as the red dark theme and as the fallback below.
                case R.color.main_red:
                    selectedStyle = R.style.AppTheme;
                    break;
                case R.color.main_pink:
                    selectedStyle = R.style.AppThemePink;
                    break;
                case R.color.main_purple:
                    selectedStyle = R.style.AppThemePurple;
                    break;
                case R.color.main_deep_purple:
                    selectedStyle = R.style.AppThemeDeepPurple;
                    break;
                case R.color.main_indigo:
                    selectedStyle = R.style.AppThemeIndigo;
                    break;
                case R.color.main_blue:
                    selectedStyle = R.style.AppThemeBlue;
                    break;
                case R.color.main_cyan:
                    selectedStyle = R.style.AppThemeCyan;
                    break;
                case R.color.main_teal:
                    selectedStyle = R.style.AppThemeTeal;
                    break;
                case R.color.main_green:
                    selectedStyle = R.style.AppThemeGreen;
                    break;
                case R.color.main_light_green:
                    selectedStyle = R.style.AppThemeLightGreen;
                    break;
                case R.color.main_orange:
                    selectedStyle = R.style.AppThemeOrange;
                    break;
                case R.color.main_deep_orange:
                    selectedStyle = R.style.AppThemeDeepOrange;
                    break;
                case R.color.main_brown:
                    selectedStyle = R.style.AppThemeBrown;
                    break;
                case R.color.main_blue_gray:
                    selectedStyle = R.style.AppThemeBlueGray;
                    break;
                // An unmatched color falls back to AppTheme, the same result as an explicit red.
                default:
                    selectedStyle = R.style.AppTheme;
            }
        }
        // Exactly one of the two switches has run, so selectedStyle always holds one of the styles
        // above.
        return selectedStyle;
    }

    /**
     * Resolves a circle background Drawable for the accent color. Unlike the theme style, it
     * ignores the light/dark setting, so the same drawable is returned in both modes.
     */
    public static Drawable getCircleBackgroundDrawable(Context context) {

        Drawable drawable;
        // Preferences are read again here rather than passed in, so this method can be called on
        // its own with only a Context.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Same key and default as the theme lookup, so the circle color follows the accent chosen
        // for the style.
        int colorResId = preferences.getInt("colorPreferenceColorId", R.color.main_red);

        // Each case loads a Drawable through the Context's resources, so the caller gets a ready
        // object rather than an id. A fresh lookup happens on every call.
        switch (colorResId) {
            case R.color.main_blue_light:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_light_blue);
                break;
            case R.color.main_red:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_red);
                break;
            case R.color.main_pink:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_pink);
                break;
            case R.color.main_purple:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_purple);
                break;
            case R.color.main_deep_purple:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_deep_purple);
                break;
            case R.color.main_indigo:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_indigo);
                break;
            case R.color.main_blue:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_blue);
                break;
            case R.color.main_cyan:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_cyan);
                break;
            case R.color.main_teal:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_teal);
                break;
            case R.color.main_green:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_green);
                break;
            case R.color.main_light_green:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_light_green);
                break;
            case R.color.main_orange:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_orange);
                break;
            case R.color.main_deep_orange:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_deep_orange);
                break;
            case R.color.main_brown:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_brown);
                break;
            case R.color.main_blue_gray:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_blue_gray);
                break;
            // Unmatched ids get the red circle, matching the main_red default.
            default:
                drawable = context.getResources().getDrawable(R.drawable.shape_circle_background_red);
        }

        // Never null on the shown paths, since every branch assigns a drawable.
        return drawable;
    }

    /**
     * Picks a progress bar Drawable by accent color, with isSquare choosing between two parallel
     * sets. For example, isSquare true with main_cyan gives item_progress_bar_square_cyan, and
     * false gives item_progress_bar_cyan.
     */
    public static Drawable getProgressBarDrawable(Context context, boolean isSquare) {

        Drawable drawable;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Only the accent color matters here. The light/dark setting is not consulted.
        int colorResId = preferences.getInt("colorPreferenceColorId", R.color.main_red);

        // The flag comes from the caller, not from preferences, so the same user setting can
        // produce either shape.
        if (isSquare) {
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_light_blue);
                    break;
                case R.color.main_red:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_red);
                    break;
                case R.color.main_pink:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_pink);
                    break;
                case R.color.main_purple:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_purple);
                    break;
                case R.color.main_deep_purple:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_deep_purple);
                    break;
                case R.color.main_indigo:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_indigo);
                    break;
                case R.color.main_blue:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_blue);
                    break;
                case R.color.main_cyan:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_cyan);
                    break;
                case R.color.main_teal:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_teal);
                    break;
                case R.color.main_green:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_green);
                    break;
                case R.color.main_light_green:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_light_green);
                    break;
                case R.color.main_orange:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_orange);
                    break;
                case R.color.main_deep_orange:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_deep_orange);
                    break;
                case R.color.main_brown:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_brown);
                    break;
                case R.color.main_blue_gray:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_blue_gray);
                    break;
                // The square set falls back to its red drawable for unmatched color ids.
                default:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_square_red);
            }
        } else {
            // The non-square set lists the same colors in the same order as the square set above.
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_light_blue);
                    break;
                case R.color.main_red:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_red);
                    break;
                case R.color.main_pink:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_pink);
                    break;
                case R.color.main_purple:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_purple);
                    break;
                case R.color.main_deep_purple:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_deep_purple);
                    break;
                case R.color.main_indigo:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_indigo);
                    break;
                case R.color.main_blue:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_blue);
                    break;
                case R.color.main_cyan:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_cyan);
                    break;
                case R.color.main_teal:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_teal);
                    break;
                case R.color.main_green:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_green);
                    break;
                case R.color.main_light_green:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_light_green);
                    break;
                case R.color.main_orange:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_orange);
                    break;
                case R.color.main_deep_orange:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_deep_orange);
                    break;
                case R.color.main_brown:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_brown);
                    break;
                case R.color.main_blue_gray:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_blue_gray);
                    break;
                // The non-square set also falls back to red, so both shapes share the same
                // fallback rule.
                default:
                    drawable = context.getResources().getDrawable(R.drawable.item_progress_bar_red);
            }
        }
        // The returned Drawable always comes from whichever set isSquare selected.
        return drawable;
    }

    /**
     * Unlike the Drawable-returning methods, this returns only a drawable resource id, leaving the
     * caller to resolve it. That suits APIs that take an id rather than a Drawable.
     */
    public static int getCircleBackground(Context context) {

        // Holds an R.drawable id, so 0 is never returned on the shown paths.
        int drawableId;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Same accent key as above, so the toggle circle follows the theme color.
        int colorResId = preferences.getInt("colorPreferenceColorId", R.color.main_red);

        // Maps the accent color to the matching circle_toggle_on drawable.
        switch (colorResId) {
            case R.color.main_blue_light:
                drawableId = R.drawable.circle_toggle_on_light_blue;
                break;
            case R.color.main_red:
                drawableId = R.drawable.circle_toggle_on_red;
                break;
            case R.color.main_pink:
                drawableId = R.drawable.circle_toggle_on_pink;
                break;
            case R.color.main_purple:
                drawableId = R.drawable.circle_toggle_on_purple;
                break;
            case R.color.main_deep_purple:
                drawableId = R.drawable.circle_toggle_on_deep_purple;
                break;
            case R.color.main_indigo:
                drawableId = R.drawable.circle_toggle_on_indigo;
                break;
            case R.color.main_blue:
                drawableId = R.drawable.circle_toggle_on_blue;
                break;
            case R.color.main_cyan:
                drawableId = R.drawable.circle_toggle_on_cyan;
                break;
            case R.color.main_teal:
                drawableId = R.drawable.circle_toggle_on_teal;
                break;
            case R.color.main_green:
                drawableId = R.drawable.circle_toggle_on_green;
                break;
            case R.color.main_light_green:
                drawableId = R.drawable.circle_toggle_on_light_green;
                break;
            case R.color.main_orange:
                drawableId = R.drawable.circle_toggle_on_orange;
                break;
            case R.color.main_deep_orange:
                drawableId = R.drawable.circle_toggle_on_deep_orange;
                break;
            case R.color.main_brown:
                drawableId = R.drawable.circle_toggle_on_brown;
                break;
            case R.color.main_blue_gray:
                drawableId = R.drawable.circle_toggle_on_blue_gray;
                break;
            // Unmatched colors use the red toggle.
            default:
                drawableId = R.drawable.circle_toggle_on_red;
        }

        // Returns the id only; nothing is inflated or loaded here.
        return drawableId;
    }


    /**
     * Chooses a header background Drawable from both the accent color and the light/dark setting.
     * For example, main_brown gives new_header_bg_brown_light in light mode and
     * new_header_bg_brown_dark otherwise.
     */
    public static Drawable getHeaderBackground(Context context) {

        Drawable drawable;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The color is read here, while the light/dark string is read again inside isLightTheme,
        // so the preferences are fetched twice in one call.
        int colorResId = preferences.getInt("colorPreferenceColorId", R.color.main_red);

        // Delegates the light test to isLightTheme, so only the exact string "light" picks the
        // light drawables.
        if (isLightTheme(context)) {
            switch (colorResId) {
                case R.color.main_red:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_red_light);
                    break;
                case R.color.main_pink:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_pink_light);
                    break;
                case R.color.main_purple:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_purple_light);
                    break;
                case R.color.main_deep_purple:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_deep_purple_light);
                    break;
                case R.color.main_indigo:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_indigo_light);
                    break;
                case R.color.main_blue_light:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_light_blue_light);
                    break;
                case R.color.main_blue:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_blue_light);
                    break;
                case R.color.main_cyan:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_cyan_light);
                    break;
                case R.color.main_teal:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_teal_light);
                    break;
                case R.color.main_green:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_green_light);
                    break;
                case R.color.main_light_green:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_light_green_light);
                    break;
                case R.color.main_orange:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_orange_light);
                    break;
                case R.color.main_deep_orange:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_deep_orange_light);
                    break;
                case R.color.main_blue_gray:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_blue_gray_light);
                    break;
                case R.color.main_brown:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_brown_light);
                    break;
                // Unmatched colors get the red light header. The trailing break is harmless but
                // not needed for the last label.
                default:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_red_light);
                    break;
            }
        } else {
            // Dark branch, taken for "dark", for a missing key and for any value that is not
            // exactly "light".
            switch (colorResId) {
                case R.color.main_red:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_red_dark);
                    break;
                case R.color.main_pink:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_pink_dark);
                    break;
                case R.color.main_purple:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_purple_dark);
                    break;
                case R.color.main_deep_purple:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_deep_purple_dark);
                    break;
                case R.color.main_indigo:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_indigo_dark);
                    break;
                case R.color.main_blue_light:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_light_blue_dark);
                    break;
                case R.color.main_blue:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_blue_dark);
                    break;
                case R.color.main_cyan:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_cyan_dark);
                    break;
                case R.color.main_teal:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_teal_dark);
                    break;
                case R.color.main_green:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_green_dark);
                    break;
                case R.color.main_light_green:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_light_green_dark);
                    break;
                case R.color.main_orange:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_orange_dark);
                    break;
                case R.color.main_deep_orange:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_deep_orange_dark);
                    break;
                case R.color.main_blue_gray:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_blue_gray_dark);
                    break;
                case R.color.main_brown:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_brown_dark);
                    break;
                // Unmatched colors in dark mode get the red dark header.
                default:
                    drawable = context.getResources().getDrawable(R.drawable.new_header_bg_red_dark);
                    break;
            }
        }

        // Exactly one header drawable is loaded per call, from the branch chosen above.
        return drawable;
    }

    /**
     * Returns the seven_plus_logo drawable tinted for the accent color. Like the circle
     * background, it ignores the light/dark setting.
     */
    public static Drawable getSevenPlusIcon(Context context) {

        Drawable drawable;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With no saved color this reads main_red, giving seven_plus_logo_red, the same as the
        // fallback.
        int colorResId = preferences.getInt("colorPreferenceColorId", R.color.main_red);

        // The cases are listed in a different order from some switches above, but order does not
        // matter since each case breaks.
        switch (colorResId) {
            case R.color.main_red:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_red);
                break;
            case R.color.main_pink:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_pink);
                break;
            case R.color.main_purple:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_purple);
                break;
            case R.color.main_deep_purple:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_deep_purple);
                break;
            case R.color.main_indigo:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_indigo);
                break;
            case R.color.main_blue_light:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_light_blue);
                break;
            case R.color.main_blue:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_blue);
                break;
            case R.color.main_cyan:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_cyan);
                break;
            case R.color.main_teal:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_teal);
                break;
            case R.color.main_green:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_green);
                break;
            case R.color.main_light_green:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_light_green);
                break;
            case R.color.main_orange:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_orange);
                break;
            case R.color.main_deep_orange:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_deep_orange);
                break;
            case R.color.main_blue_gray:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_blue_gray);
                break;
            case R.color.main_brown:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_brown);
                break;
            // Unmatched colors use the red logo.
            default:
                drawable = context.getResources().getDrawable(R.drawable.seven_plus_logo_red);
                break;
        }

        // The returned Drawable is always one of the logo resources above.
        return drawable;
    }

    /**
     * Returns the overlay drawable id used for a completed day, built from two independent
     * settings: a shape code and a color. Code 1 selects check_overlay, code 2 circle_overlay, and
     * any other value x_overlay. For example, code 2 with main_green gives circle_overlay_green.
     */
    public static int getCompletedDayIconDrawable(Context context) {

        int drawableId;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 0 when unset, which is not 1 or 2, so a fresh install shows the x overlay
        // for completed days.
        int iconDrawablePref = preferences.getInt("completeIconPreference", 0);
        // This color is stored separately from the accent color, so completed days can have a
        // different color than the theme. Missing means main_red.
        int colorResId = preferences.getInt("completeIconColorPreference", R.color.main_red);

        // Code 1 selects the check overlay set. The same 1/2/other split appears in the missed-day
        // method and in the premium quick action icons.
        if (iconDrawablePref == 1) {
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawableId = R.drawable.check_overlay_light_blue;
                    break;
                case R.color.main_red:
                    drawableId = R.drawable.check_overlay_red;
                    break;
                case R.color.main_pink:
                    drawableId = R.drawable.check_overlay_pink;
                    break;
                case R.color.main_purple:
                    drawableId = R.drawable.check_overlay_purple;
                    break;
                case R.color.main_deep_purple:
                    drawableId = R.drawable.check_overlay_deep_purple;
                    break;
                case R.color.main_indigo:
                    drawableId = R.drawable.check_overlay_indigo;
                    break;
                case R.color.main_blue:
                    drawableId = R.drawable.check_overlay_blue;
                    break;
                case R.color.main_cyan:
                    drawableId = R.drawable.check_overlay_cyan;
                    break;
                case R.color.main_teal:
                    drawableId = R.drawable.check_overlay_teal;
                    break;
                case R.color.main_green:
                    drawableId = R.drawable.check_overlay_green;
                    break;
                case R.color.main_light_green:
                    drawableId = R.drawable.check_overlay_light_green;
                    break;
                case R.color.main_orange:
                    drawableId = R.drawable.check_overlay_orange;
                    break;
                case R.color.main_deep_orange:
                    drawableId = R.drawable.check_overlay_deep_orange;
                    break;
                case R.color.main_brown:
                    drawableId = R.drawable.check_overlay_brown;
                    break;
                case R.color.main_blue_gray:
                    drawableId = R.drawable.check_overlay_blue_gray;
                    break;
                // An unmatched color gets the red check.
                default:
                    drawableId = R.drawable.check_overlay_red;
            }
        } else if (iconDrawablePref == 2) {
            // Code 2 selects the circle overlay set, colored the same way.
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawableId = R.drawable.circle_overlay_light_blue;
                    break;
                case R.color.main_red:
                    drawableId = R.drawable.circle_overlay_red;
                    break;
                case R.color.main_pink:
                    drawableId = R.drawable.circle_overlay_pink;
                    break;
                case R.color.main_purple:
                    drawableId = R.drawable.circle_overlay_purple;
                    break;
                case R.color.main_deep_purple:
                    drawableId = R.drawable.circle_overlay_deep_purple;
                    break;
                case R.color.main_indigo:
                    drawableId = R.drawable.circle_overlay_indigo;
                    break;
                case R.color.main_blue:
                    drawableId = R.drawable.circle_overlay_blue;
                    break;
                case R.color.main_cyan:
                    drawableId = R.drawable.circle_overlay_cyan;
                    break;
                case R.color.main_teal:
                    drawableId = R.drawable.circle_overlay_teal;
                    break;
                case R.color.main_green:
                    drawableId = R.drawable.circle_overlay_green;
                    break;
                case R.color.main_light_green:
                    drawableId = R.drawable.circle_overlay_light_green;
                    break;
                case R.color.main_orange:
                    drawableId = R.drawable.circle_overlay_orange;
                    break;
                case R.color.main_deep_orange:
                    drawableId = R.drawable.circle_overlay_deep_orange;
                    break;
                case R.color.main_brown:
                    drawableId = R.drawable.circle_overlay_brown;
                    break;
                case R.color.main_blue_gray:
                    drawableId = R.drawable.circle_overlay_blue_gray;
                    break;
                default:
                    // Unmatched color in the circle set falls back to red.
                    drawableId = R.drawable.circle_overlay_red;
            }
        } else {
            // Any code other than 1 or 2, including the default 0 and values like 3 or -1, uses
            // the x overlay set.
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawableId = R.drawable.x_overlay_light_blue;
                    break;
                case R.color.main_red:
                    drawableId = R.drawable.x_overlay_red;
                    break;
                case R.color.main_pink:
                    drawableId = R.drawable.x_overlay_pink;
                    break;
                case R.color.main_purple:
                    drawableId = R.drawable.x_overlay_purple;
                    break;
                case R.color.main_deep_purple:
                    drawableId = R.drawable.x_overlay_deep_purple;
                    break;
                case R.color.main_indigo:
                    drawableId = R.drawable.x_overlay_indigo;
                    break;
                case R.color.main_blue:
                    drawableId = R.drawable.x_overlay_blue;
                    break;
                case R.color.main_cyan:
                    drawableId = R.drawable.x_overlay_cyan;
                    break;
                case R.color.main_teal:
                    drawableId = R.drawable.x_overlay_teal;
                    break;
                case R.color.main_green:
                    drawableId = R.drawable.x_overlay_green;
                    break;
                case R.color.main_light_green:
                    drawableId = R.drawable.x_overlay_light_green;
                    break;
                case R.color.main_orange:
                    drawableId = R.drawable.x_overlay_orange;
                    break;
                case R.color.main_deep_orange:
                    drawableId = R.drawable.x_overlay_deep_orange;
                    break;
                case R.color.main_brown:
                    drawableId = R.drawable.x_overlay_brown;
                    break;
                case R.color.main_blue_gray:
                    drawableId = R.drawable.x_overlay_blue_gray;
                    break;
                default:
                    // Unmatched color in the x set falls back to red.
                    drawableId = R.drawable.x_overlay_red;
            }
        }

        // Returns an id only, so the caller decides how to draw it.
        return drawableId;
    }

    /**
     * Same lookup as the completed-day method, but with its own keys and defaults. Code 1 gives
     * check, 2 circle, anything else x. With nothing saved it reads code 2 and main_orange, giving
     * circle_overlay_orange.
     */
    public static int getMissedDayIconDrawable(Context context) {

        int drawableId;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 2, the circle, unlike the completed-day default of 0, so the two markers
        // differ in shape out of the box.
        int iconDrawablePref = preferences.getInt("missIconPreference", 2);
        // Missed days default to orange, but an unmatched stored color still falls to red in the
        // switches below, not orange.
        int colorResId = preferences.getInt("missIconColorPreference", R.color.main_orange);

        // Shape code 1 picks the check set even for missed days, since the user can choose any
        // shape for either marker.
        if (iconDrawablePref == 1) {
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawableId = R.drawable.check_overlay_light_blue;
                    break;
                case R.color.main_red:
                    drawableId = R.drawable.check_overlay_red;
                    break;
                case R.color.main_pink:
                    drawableId = R.drawable.check_overlay_pink;
                    break;
                case R.color.main_purple:
                    drawableId = R.drawable.check_overlay_purple;
                    break;
                case R.color.main_deep_purple:
                    drawableId = R.drawable.check_overlay_deep_purple;
                    break;
                case R.color.main_indigo:
                    drawableId = R.drawable.check_overlay_indigo;
                    break;
                case R.color.main_blue:
                    drawableId = R.drawable.check_overlay_blue;
                    break;
                case R.color.main_cyan:
                    drawableId = R.drawable.check_overlay_cyan;
                    break;
                case R.color.main_teal:
                    drawableId = R.drawable.check_overlay_teal;
                    break;
                case R.color.main_green:
                    drawableId = R.drawable.check_overlay_green;
                    break;
                case R.color.main_light_green:
                    drawableId = R.drawable.check_overlay_light_green;
                    break;
                case R.color.main_orange:
                    drawableId = R.drawable.check_overlay_orange;
                    break;
                case R.color.main_deep_orange:
                    drawableId = R.drawable.check_overlay_deep_orange;
                    break;
                case R.color.main_brown:
                    drawableId = R.drawable.check_overlay_brown;
                    break;
                case R.color.main_blue_gray:
                    drawableId = R.drawable.check_overlay_blue_gray;
                    break;
                default:
                    // Unmatched color in the check set uses red.
                    drawableId = R.drawable.check_overlay_red;
            }
        } else if (iconDrawablePref == 2) {
            // Code 2, the default for missed days, picks the circle set.
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawableId = R.drawable.circle_overlay_light_blue;
                    break;
                case R.color.main_red:
                    drawableId = R.drawable.circle_overlay_red;
                    break;
                case R.color.main_pink:
                    drawableId = R.drawable.circle_overlay_pink;
                    break;
                case R.color.main_purple:
                    drawableId = R.drawable.circle_overlay_purple;
                    break;
                case R.color.main_deep_purple:
                    drawableId = R.drawable.circle_overlay_deep_purple;
                    break;
                case R.color.main_indigo:
                    drawableId = R.drawable.circle_overlay_indigo;
                    break;
                case R.color.main_blue:
                    drawableId = R.drawable.circle_overlay_blue;
                    break;
                case R.color.main_cyan:
                    drawableId = R.drawable.circle_overlay_cyan;
                    break;
                case R.color.main_teal:
                    drawableId = R.drawable.circle_overlay_teal;
                    break;
                case R.color.main_green:
                    drawableId = R.drawable.circle_overlay_green;
                    break;
                case R.color.main_light_green:
                    drawableId = R.drawable.circle_overlay_light_green;
                    break;
                case R.color.main_orange:
                    drawableId = R.drawable.circle_overlay_orange;
                    break;
                case R.color.main_deep_orange:
                    drawableId = R.drawable.circle_overlay_deep_orange;
                    break;
                case R.color.main_brown:
                    drawableId = R.drawable.circle_overlay_brown;
                    break;
                case R.color.main_blue_gray:
                    drawableId = R.drawable.circle_overlay_blue_gray;
                    break;
                default:
                    drawableId = R.drawable.circle_overlay_red;
            }
        } else {
            // Codes other than 1 or 2 pick the x set.
            switch (colorResId) {
                case R.color.main_blue_light:
                    drawableId = R.drawable.x_overlay_light_blue;
                    break;
                case R.color.main_red:
                    drawableId = R.drawable.x_overlay_red;
                    break;
                case R.color.main_pink:
                    drawableId = R.drawable.x_overlay_pink;
                    break;
                case R.color.main_purple:
                    drawableId = R.drawable.x_overlay_purple;
                    break;
                case R.color.main_deep_purple:
                    drawableId = R.drawable.x_overlay_deep_purple;
                    break;
                case R.color.main_indigo:
                    drawableId = R.drawable.x_overlay_indigo;
                    break;
                case R.color.main_blue:
                    drawableId = R.drawable.x_overlay_blue;
                    break;
                case R.color.main_cyan:
                    drawableId = R.drawable.x_overlay_cyan;
                    break;
                case R.color.main_teal:
                    drawableId = R.drawable.x_overlay_teal;
                    break;
                case R.color.main_green:
                    drawableId = R.drawable.x_overlay_green;
                    break;
                case R.color.main_light_green:
                    drawableId = R.drawable.x_overlay_light_green;
                    break;
                case R.color.main_orange:
                    drawableId = R.drawable.x_overlay_orange;
                    break;
                case R.color.main_deep_orange:
                    drawableId = R.drawable.x_overlay_deep_orange;
                    break;
                case R.color.main_brown:
                    drawableId = R.drawable.x_overlay_brown;
                    break;
                case R.color.main_blue_gray:
                    drawableId = R.drawable.x_overlay_blue_gray;
                    break;
                default:
                    drawableId = R.drawable.x_overlay_red;
            }
        }

        // The same id tables as the completed-day method are used, so both markers can resolve to
        // the same drawable if their settings are equal.
        return drawableId;
    }

    /**
     * Reports whether the saved theme string is exactly "light". getHeaderBackground relies on
     * this, while getStyleFromColorPref repeats the same test inline.
     */
    public static boolean isLightTheme(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default "dark" means a missing key reports false.
        String lightDarkTheme = preferences.getString("themePreferenceLightDark", "dark");

        // The call is made on the stored string, and equals is case-sensitive, so "LIGHT" reports
        // false.
        return lightDarkTheme.equals("light");
    }

    /**
     * Builds a fresh list of three quick action items in a fixed order: completed, missed, clear.
     * No preferences are read, so these icons stay the same whatever shape the user picked.
     */
    public static ArrayList<QuickActionItem> setupActionItems(Context context) {

        ArrayList <QuickActionItem> mQuickActionItemList;

        // A new list is made on each call, so callers can change it without affecting later calls.
        mQuickActionItemList = new ArrayList<>();
        // The completed action always uses the white_x icon here, matching the completed default
        // code 0.
        QuickActionItem check = new QuickActionItem(context, R.drawable.white_x, context.getString(R.string.qab_completed));
        // The missed action always uses white_o, matching the missed default code 2.
        QuickActionItem x = new QuickActionItem(context, R.drawable.white_o, context.getString(R.string.qab_missed));
        // The clear action uses the same icon and label as in the premium list.
        QuickActionItem clear = new QuickActionItem(context, R.drawable.white_clear, context.getString(R.string.qab_clear));
        // Add order fixes positions 0, 1 and 2 in the returned list.
        mQuickActionItemList.add(check);
        mQuickActionItemList.add(x);
        mQuickActionItemList.add(clear);

        // The list always holds exactly three items.
        return mQuickActionItemList;
    }

    /**
     * Builds the four-item premium list: completed, missed, clear, notes. The first two icons
     * follow the saved shape codes, so they match the overlay shapes the day icon methods return
     * for codes 0, 1 and 2.
     */
    public static ArrayList<QuickActionItem> setupActionItemsPrem(Context context) {

        ArrayList <QuickActionItem> mPremQuickActionItemList;

        // A fresh list is created per call, as in setupActionItems.
        mPremQuickActionItemList = new ArrayList<>();
        QuickActionItem checkPrem;
        QuickActionItem xPrem;
        // Clear and notes do not depend on any setting and are built before the preferences are
        // read.
        QuickActionItem clearPrem = new QuickActionItem(context, R.drawable.white_clear, context.getString(R.string.qab_clear));
        // The notes item exists only in this list, which is the one difference in length from
        // setupActionItems.
        QuickActionItem note = new QuickActionItem(context, R.drawable.white_notes, context.getString(R.string.qab_notes));

        // Reads the same shape keys as the day icon methods, so changing a shape in settings
        // changes both the overlay and this icon.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Same key and default 0 as getCompletedDayIconDrawable.
        int iconDrawablePref = preferences.getInt("completeIconPreference", 0);
        // Same key and default 2 as getMissedDayIconDrawable.
        int xDrawablePref = preferences.getInt("missIconPreference", 2);

        // Completed shape: 1 is check, 2 is o, and anything else, including the default 0, is x.
        // This matches the completed overlay choice.
        if (iconDrawablePref == 1) {
            // The label stays "completed" whichever icon is chosen, so only the picture changes
            // with the setting.
            checkPrem = new QuickActionItem(context, R.drawable.white_check, context.getString(R.string.qab_completed));
        } else if (iconDrawablePref == 2) {
            // Code 2 uses the white_o icon, paired with the circle overlay.
            checkPrem = new QuickActionItem(context, R.drawable.white_o, context.getString(R.string.qab_completed));
        } else {
            // Fallback for codes other than 1 and 2 gives white_x, as in the non-premium list.
            checkPrem = new QuickActionItem(context, R.drawable.white_x, context.getString(R.string.qab_completed));
        }

        // The missed shape branches on 1 and 0, with everything else falling to o. A missing key
        // gives 2, so the default is the o icon.
        if (xDrawablePref == 1) {
            // Code 1 shows a check icon on the missed action.
            xPrem = new QuickActionItem(context, R.drawable.white_check, context.getString(R.string.qab_missed));
        } else if (xDrawablePref == 0) {
            // Code 0 explicitly selects white_x.
            xPrem = new QuickActionItem(context, R.drawable.white_x, context.getString(R.string.qab_missed));
        } else {
            // Code 2 and any other value, for example 3, end up here with white_o.
            xPrem = new QuickActionItem(context, R.drawable.white_o, context.getString(R.string.qab_missed));
        }

        // Order is completed, missed, clear, notes, giving positions 0 to 3.
        mPremQuickActionItemList.add(checkPrem);
        mPremQuickActionItemList.add(xPrem);
        mPremQuickActionItemList.add(clearPrem);
        // Notes goes last, so the first three positions line up with setupActionItems.
        mPremQuickActionItemList.add(note);

        // The list always holds exactly four items.
        return mPremQuickActionItemList;
    }


}
