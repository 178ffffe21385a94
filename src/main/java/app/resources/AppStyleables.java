/*
 * Holds only constants, each read from the R.styleable field of the same name. An int[] field
 * lists the attributes a styleable declares and is the array that obtainStyledAttributes takes.
 * Each int field named Styleable_attr is the position of that attribute inside the array, so it
 * indexes the TypedArray that call returns. The class has no methods and no instances, so callers
 * read its fields in pairs: first the array, then an index into it.
 */
package app.resources;

/**
 * The styleable arrays and attribute indexes of R.styleable under the same names, read by the
 * Paris style appliers of the rows. R is unqualified and resolves to app.resources.R in this
 * package, as in ViewIds.
 */
public final class AppStyleables {
    /**
     * BaseComponent's array goes with the four indexes below. Their names match BaseRow's
     * setDividerColor, setDividerHeight, setPaddingTop and setPaddingBottom.
     */
    public static final int[] BaseComponent = R.styleable.BaseComponent;
    /**
     * For example, with ta = context.obtainStyledAttributes(attrs, BaseComponent),
     * ta.getColor(BaseComponent_dividerColor, fallback) reads dividerColor. An index is only
     * meaningful against its own styleable's array, never against another styleable's.
     */
    public static final int BaseComponent_dividerColor = R.styleable.BaseComponent_dividerColor;
    public static final int BaseComponent_dividerHeight = R.styleable.BaseComponent_dividerHeight;
    public static final int BaseComponent_paddingBottom = R.styleable.BaseComponent_paddingBottom;
    public static final int BaseComponent_paddingTop = R.styleable.BaseComponent_paddingTop;
    /**
     * Assigning an array copies only the reference, so BasicRow is the very array that
     * R.styleable.BasicRow holds, and writing into it would change what every reader of R sees.
     */
    public static final int[] BasicRow = R.styleable.BasicRow;
    /**
     * subtitleStyle and titleStyle name sub-styles for the row's two text views, matching the
     * title and subtitle fields of the BasicRow class.
     */
    public static final int BasicRow_subtitleStyle = R.styleable.BasicRow_subtitleStyle;
    public static final int BasicRow_titleStyle = R.styleable.BasicRow_titleStyle;
    public static final int[] ButtonRow = R.styleable.ButtonRow;
    public static final int ButtonRow_buttonStyle = R.styleable.ButtonRow_buttonStyle;
    /**
     * The arrays of CenteredImageRow, CenteredStepperRow and CenteredTextRow follow. The first two
     * have no index constants here, so none of their attributes can be read by name through this
     * class.
     */
    public static final int[] CenteredImageRow = R.styleable.CenteredImageRow;
    public static final int[] CenteredStepperRow = R.styleable.CenteredStepperRow;
    public static final int[] CenteredTextRow = R.styleable.CenteredTextRow;
    /**
     * ExpandRow sits between CenteredTextRow's array and its indexes. The order has no effect,
     * since every initializer reads R alone and none reads another field of this class.
     */
    public static final int[] ExpandRow = R.styleable.ExpandRow;
    public static final int ExpandRow_textStyle = R.styleable.ExpandRow_textStyle;
    public static final int CenteredTextRow_subtitleStyle = R.styleable.CenteredTextRow_subtitleStyle;
    public static final int CenteredTextRow_titleStyle = R.styleable.CenteredTextRow_titleStyle;
    public static final int[] IconRow = R.styleable.IconRow;
    public static final int IconRow_iconStyle = R.styleable.IconRow_iconStyle;
    public static final int IconRow_subtitleStyle = R.styleable.IconRow_subtitleStyle;
    public static final int IconRow_titleStyle = R.styleable.IconRow_titleStyle;
    /**
     * LeftImageBasicRow adds wrapperItemStyle to the title and subtitle pair. HabitCardRow also
     * has a wrapperItemStyle, but each index counts only within its own styleable.
     */
    public static final int[] LeftImageBasicRow = R.styleable.LeftImageBasicRow;
    public static final int LeftImageBasicRow_subtitleStyle = R.styleable.LeftImageBasicRow_subtitleStyle;
    public static final int LeftImageBasicRow_titleStyle = R.styleable.LeftImageBasicRow_titleStyle;
    public static final int LeftImageBasicRow_wrapperItemStyle = R.styleable.LeftImageBasicRow_wrapperItemStyle;
    public static final int[] LeftImageRow = R.styleable.LeftImageRow;
    public static final int LeftImageRow_imageStyle = R.styleable.LeftImageRow_imageStyle;
    public static final int[] LoadingRow = R.styleable.LoadingRow;
    public static final int LoadingRow_loaderColor = R.styleable.LoadingRow_loaderColor;
    public static final int[] MedIconRow = R.styleable.MedIconRow;
    public static final int MedIconRow_iconStyle = R.styleable.MedIconRow_iconStyle;
    public static final int MedIconRow_subtitleStyle = R.styleable.MedIconRow_subtitleStyle;
    public static final int MedIconRow_titleStyle = R.styleable.MedIconRow_titleStyle;
    public static final int[] PriceRow = R.styleable.PriceRow;
    public static final int PriceRow_priceDisclaimerTextStyle = R.styleable.PriceRow_priceDisclaimerTextStyle;
    public static final int PriceRow_priceTextStyle = R.styleable.PriceRow_priceTextStyle;
    public static final int PriceRow_titleStyle = R.styleable.PriceRow_titleStyle;
    public static final int[] RadioButtonRow = R.styleable.RadioButtonRow;
    public static final int RadioButtonRow_titleStyle = R.styleable.RadioButtonRow_titleStyle;
    /**
     * RightAlignedButtonRow combines ButtonRow's buttonStyle with BasicRow's title and subtitle
     * pair, each under its own index.
     */
    public static final int[] RightAlignedButtonRow = R.styleable.RightAlignedButtonRow;
    public static final int RightAlignedButtonRow_buttonStyle = R.styleable.RightAlignedButtonRow_buttonStyle;
    public static final int RightAlignedButtonRow_subtitleStyle = R.styleable.RightAlignedButtonRow_subtitleStyle;
    public static final int RightAlignedButtonRow_titleStyle = R.styleable.RightAlignedButtonRow_titleStyle;
    public static final int[] ToggleRow = R.styleable.ToggleRow;
    public static final int ToggleRow_subtitleStyle = R.styleable.ToggleRow_subtitleStyle;
    public static final int ToggleRow_titleStyle = R.styleable.ToggleRow_titleStyle;
    /**
     * ProgressCalendarDayView has six sub-style attributes, as many as HabitCardRow and more than
     * any other styleable here. Its start and end continuation styles are separate attributes,
     * each with its own index.
     */
    public static final int[] ProgressCalendarDayView = R.styleable.ProgressCalendarDayView;
    public static final int ProgressCalendarDayView_calendarDetailsContainerStyle = R.styleable.ProgressCalendarDayView_calendarDetailsContainerStyle;
    public static final int ProgressCalendarDayView_endContinuationStyle = R.styleable.ProgressCalendarDayView_endContinuationStyle;
    public static final int ProgressCalendarDayView_iconStyle = R.styleable.ProgressCalendarDayView_iconStyle;
    public static final int ProgressCalendarDayView_startContinuationStyle = R.styleable.ProgressCalendarDayView_startContinuationStyle;
    public static final int ProgressCalendarDayView_subtitleStyle = R.styleable.ProgressCalendarDayView_subtitleStyle;
    public static final int ProgressCalendarDayView_titleStyle = R.styleable.ProgressCalendarDayView_titleStyle;
    public static final int[] HabitCardRow = R.styleable.HabitCardRow;
    public static final int HabitCardRow_dayViewStyle = R.styleable.HabitCardRow_dayViewStyle;
    public static final int HabitCardRow_progressBarStyle = R.styleable.HabitCardRow_progressBarStyle;
    public static final int HabitCardRow_titleStyle = R.styleable.HabitCardRow_titleStyle;
    public static final int HabitCardRow_todayTextStyle = R.styleable.HabitCardRow_todayTextStyle;
    public static final int HabitCardRow_updateTodayButtonStyle = R.styleable.HabitCardRow_updateTodayButtonStyle;
    public static final int HabitCardRow_wrapperItemStyle = R.styleable.HabitCardRow_wrapperItemStyle;
    /**
     * FullWidthButtonFooter and CalendarFooterView each pair two button sub-styles: top and
     * bottom, or clear and save.
     */
    public static final int[] FullWidthButtonFooter = R.styleable.FullWidthButtonFooter;
    public static final int FullWidthButtonFooter_bottomButtonStyle = R.styleable.FullWidthButtonFooter_bottomButtonStyle;
    public static final int FullWidthButtonFooter_topButtonStyle = R.styleable.FullWidthButtonFooter_topButtonStyle;
    public static final int[] CalendarFooterView = R.styleable.CalendarFooterView;
    public static final int CalendarFooterView_clearButtonStyle = R.styleable.CalendarFooterView_clearButtonStyle;
    public static final int CalendarFooterView_saveButtonStyle = R.styleable.CalendarFooterView_saveButtonStyle;
    public static final int[] CreateHabitFooter = R.styleable.CreateHabitFooter;
    public static final int CreateHabitFooter_buttonStyle = R.styleable.CreateHabitFooter_buttonStyle;
    public static final int CreateHabitFooter_contentStyle = R.styleable.CreateHabitFooter_contentStyle;
    public static final int CreateHabitFooter_subtitleStyle = R.styleable.CreateHabitFooter_subtitleStyle;
    public static final int CreateHabitFooter_titleStyle = R.styleable.CreateHabitFooter_titleStyle;
    public static final int[] ReminderTimeRow = R.styleable.ReminderTimeRow;
    public static final int ReminderTimeRow_amPmStyle = R.styleable.ReminderTimeRow_amPmStyle;
    public static final int ReminderTimeRow_timeStyle = R.styleable.ReminderTimeRow_timeStyle;
    /**
     * DaySelectionRow mirrors only its array, like CenteredImageRow and CenteredStepperRow.
     */
    public static final int[] DaySelectionRow = R.styleable.DaySelectionRow;
    /**
     * CalendarView's three indexes name its divider, header and recycler view sub-styles.
     */
    public static final int[] CalendarView = R.styleable.CalendarView;
    public static final int CalendarView_dividerStyle = R.styleable.CalendarView_dividerStyle;
    public static final int CalendarView_headerStyle = R.styleable.CalendarView_headerStyle;
    public static final int CalendarView_recyclerViewStyle = R.styleable.CalendarView_recyclerViewStyle;
    public static final int[] DatePickerView = R.styleable.DatePickerView;
    public static final int DatePickerView_calendarStyle = R.styleable.DatePickerView_calendarStyle;
    public static final int[] DaySelectView = R.styleable.DaySelectView;
    public static final int DaySelectView_containerStyle = R.styleable.DaySelectView_containerStyle;
    public static final int DaySelectView_textStyle = R.styleable.DaySelectView_textStyle;

    /**
     * The private constructor leaves no way to create an instance from outside, so the class is
     * used only through its static fields.
     */
    private AppStyleables() {
    }
}
