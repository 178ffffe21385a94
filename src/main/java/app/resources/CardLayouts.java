/*
 * Holds only layout resource ids, each read from the R.layout field of the same name. Each id is
 * fit for BaseRow.getLayoutId, which inflates any id other than 0 into the row. There are no
 * arrays here, just one int per layout file.
 */
package app.resources;

/**
 * The layouts of R.layout under the same names, inflated by the rows and cards. R is
 * app.resources.R, the app's R made in this package.
 */
public final class CardLayouts {
    /**
     * The names keep R's own spelling, lowercase with underscores, so a layout file named x is
     * reached as CardLayouts.x. The list is mostly alphabetical, which has no effect on the
     * values.
     */
    public static final int calendar_day_view = R.layout.calendar_day_view;
    public static final int calendar_footer_view = R.layout.calendar_footer_view;
    public static final int calendar_header_view = R.layout.calendar_header_view;
    public static final int centered_image_row = R.layout.centered_image_row;
    public static final int centered_text_row = R.layout.centered_text_row;
    public static final int create_habit_footer = R.layout.create_habit_footer;
    public static final int date_description_row = R.layout.date_description_row;
    public static final int day_select_view = R.layout.day_select_view;
    public static final int day_selection_row = R.layout.day_selection_row;
    public static final int full_width_button_footer = R.layout.full_width_button_footer;
    public static final int habit_card_row = R.layout.habit_card_row;
    public static final int left_image_row = R.layout.left_image_row;
    public static final int left_content_card = R.layout.left_content_card;
    public static final int loading_row = R.layout.loading_row;
    public static final int reminder_time_row = R.layout.reminder_time_row;
    public static final int price_row = R.layout.price_row;
    public static final int right_aligned_button_row = R.layout.right_aligned_button_row;
    public static final int snackbar = R.layout.snackbar;
    public static final int stepper_row = R.layout.stepper_row;
    public static final int tri_button_row = R.layout.tri_button_row;

    /**
     * The constructor is private, so the class cannot be instantiated from outside.
     */
    private CardLayouts() {
    }
}
