/*
 * Maps style names to int resource IDs through public static final int fields and nothing else, so
 * there are no methods, no changing state and no order of calls to respect. Each field is a
 * constant variable set from an int literal, so javac copies the number into every class that
 * reads it, and a value edited here reaches those classes only when they are recompiled too. For
 * the same reason any of these fields may serve as a case label in a switch. Declaration order and
 * value order differ: the first run goes from AmountInput to UpgradeFooter, later runs add the
 * AlertDialog_, Animation_, Base_, TextAppearance_, Theme_, ThemeOverlay_ and Widget_ names, and
 * the class ends with single declarations whose values fall between entries declared earlier.
 * Values span 2132017152 to 2132018351.
 */
package app.resources;

/**
 * Utility class for holding the resource IDs for styles in R.style.
 *
 */
public final class StyleIds {

    /**
     * AmountInput through AndroidThemeColorAccentYellow take the consecutive values 2132017154 to
     * 2132017157. The two values just below, 2132017152 and 2132017153, belong to
     * AlertDialog_AppCompat and AlertDialog_AppCompat_Light, which are declared far down the
     * class. They are the smallest values here, and the entry numbers in the comment before the
     * "__" names count from 2132017152 as entry 0: 2132018343 minus 2132017152 gives 1191.
     */
    public static final int AmountInput = 2132017154;
    public static final int AmountInputRow = 2132017155;
    public static final int AmountInputText = 2132017156;
    public static final int AndroidThemeColorAccentYellow = 2132017157;
    /**
     * BaseComponent (2132017383) is exactly one above Base_Widget_MaterialComponents_TextView
     * (2132017382). So the whole stretch from 2132017158 to 2132017382, between
     * AndroidThemeColorAccentYellow and this field, belongs to the Animation_ and Base_ names
     * declared after UpgradeFooter. BaseComponent and the underscored Base_ names are unrelated
     * identifiers that only share a prefix.
     */
    public static final int BaseComponent = 2132017383;
    /**
     * BaseInput (2132017384) and BaseSingleInput (2132017385) continue the run from BaseComponent
     * with no value skipped. The next value, 2132017386, opens the BasicRow family.
     */
    public static final int BaseInput = 2132017384;
    public static final int BaseSingleInput = 2132017385;
    /**
     * BasicRow and its variants fill 2132017386 to 2132017430, but the run declared here skips
     * eight of those values: 2132017396, 2132017403, 2132017405, 2132017410, 2132017411,
     * 2132017413, 2132017428 and 2132017430. Each belongs to a BasicRow name declared on its own
     * at the end of the class, so a search for every BasicRow style has to cover both places.
     */
    public static final int BasicRow = 2132017386;
    /**
     * Suffixes stack in a fixed sequence: size (Large, Small, Title1 to Title3) first, then
     * Source, then title weight, then colour or subtitle. For example
     * BasicRow_Small_Source_BoldTitle_Brand (2132017408) combines all four. Java names are
     * case-sensitive, so each spelling stands for a separate field.
     */
    public static final int BasicRow_BoldTitle = 2132017387;
    public static final int BasicRow_CalendarMonthHeader = 2132017388;
    public static final int BasicRow_Error = 2132017389;
    /**
     * The Large variants occupy 2132017390 to 2132017396 once
     * BasicRow_Large_Source_SemiBold_RegularSubtitle (2132017396, declared at the end of the
     * class) is counted. The declared run jumps from BasicRow_Large_Source_SemiBold (2132017395)
     * straight to BasicRow_SecondarySubtitle (2132017397).
     */
    public static final int BasicRow_Large = 2132017390;
    public static final int BasicRow_Large_BoldTitle = 2132017391;
    public static final int BasicRow_Large_SemiBoldTitle = 2132017392;
    public static final int BasicRow_Large_Source = 2132017393;
    public static final int BasicRow_Large_Source_Bold = 2132017394;
    public static final int BasicRow_Large_Source_SemiBold = 2132017395;
    /**
     * BasicRow_SecondarySubtitle (2132017397) and the two SemiBoldTitle entries (2132017398,
     * 2132017399) sit between the Large block and the Small block. They carry no size word, unlike
     * the names on either side.
     */
    public static final int BasicRow_SecondarySubtitle = 2132017397;
    public static final int BasicRow_SemiBoldTitle = 2132017398;
    public static final int BasicRow_SemiBoldTitle_Secondary = 2132017399;
    /**
     * The Small variants run from 2132017400 to 2132017408. Of these,
     * BasicRow_Small_BoldTitle_Error (2132017403) and BasicRow_Small_Secondary (2132017405) are
     * declared at the end of the class, which is why the values here step from 2132017402 to
     * 2132017404 and from 2132017404 to 2132017406.
     */
    public static final int BasicRow_Small = 2132017400;
    public static final int BasicRow_Small_BoldTitle = 2132017401;
    public static final int BasicRow_Small_BoldTitle_Brand = 2132017402;
    public static final int BasicRow_Small_Error = 2132017404;
    public static final int BasicRow_Small_Source = 2132017406;
    public static final int BasicRow_Small_Source_BoldTitle = 2132017407;
    public static final int BasicRow_Small_Source_BoldTitle_Brand = 2132017408;
    /**
     * The Source variants without a size word run from 2132017409 to 2132017417.
     * BasicRow_Source_BoldTitle (2132017410), its Brand form (2132017411) and its Gold form
     * (2132017413) are declared at the end of the class. The Error (2132017412) and Secondary
     * (2132017414) forms of BoldTitle stay here.
     */
    public static final int BasicRow_Source = 2132017409;
    public static final int BasicRow_Source_BoldTitle_Error = 2132017412;
    public static final int BasicRow_Source_BoldTitle_Secondary = 2132017414;
    public static final int BasicRow_Source_Secondary = 2132017415;
    /**
     * This name spells Semibold with a lowercase b, while BasicRow_SemiBoldTitle above uses an
     * uppercase B. Because identifiers are case-sensitive, no field named
     * BasicRow_Source_SemiBoldTitle exists, and code written with that spelling will not compile.
     */
    public static final int BasicRow_Source_SemiboldTitle = 2132017416;
    public static final int BasicRow_Source_SemiboldTitle_SecondarySubtitle = 2132017417;
    /**
     * The Title sizes take consecutive blocks. Title1 has 2132017418 to 2132017420, Title2 has
     * 2132017421 to 2132017425, and Title3 has 2132017426 to 2132017430. Title2 has two subtitle
     * variants of SemiBoldTitle (2132017424 and 2132017425), which Title1 lacks.
     */
    public static final int BasicRow_Title1 = 2132017418;
    public static final int BasicRow_Title1_BoldTitle = 2132017419;
    public static final int BasicRow_Title1_SemiBoldTitle = 2132017420;
    public static final int BasicRow_Title2 = 2132017421;
    public static final int BasicRow_Title2_BoldTitle = 2132017422;
    public static final int BasicRow_Title2_SemiBoldTitle = 2132017423;
    public static final int BasicRow_Title2_SemiBoldTitle_RegularSourceSecondarySubtitle = 2132017424;
    public static final int BasicRow_Title2_SemiBoldTitle_SecondarySubtitle = 2132017425;
    /**
     * Title3 is split across the class. BasicRow_Title3_SemiBoldTitle (2132017428) and
     * BasicRow_Title3_SemiBoldTitle_SecondarySubtitle (2132017430) are declared at the end of the
     * class, while BasicRow_Title3_SemiBoldTitle_RegularSubtitle (2132017429) stays here.
     * ButtonRow at 2132017431 continues the values.
     */
    public static final int BasicRow_Title3 = 2132017426;
    public static final int BasicRow_Title3_BoldTitle = 2132017427;
    public static final int BasicRow_Title3_SemiBoldTitle_RegularSubtitle = 2132017429;
    /**
     * ButtonRow names cover 2132017431 to 2132017446, but only nine are declared here. The five
     * ButtonRow_Medium names (2132017434 to 2132017438), the two ButtonRow_Secondary_Medium names
     * (2132017440, 2132017441) and ButtonRow_Tertiary (2132017442) are declared at the end of the
     * class. That explains the step from ButtonRow_Gold (2132017433) to ButtonRow_Secondary
     * (2132017439).
     */
    public static final int ButtonRow = 2132017431;
    public static final int ButtonRow_Brand = 2132017432;
    public static final int ButtonRow_Gold = 2132017433;
    public static final int ButtonRow_Secondary = 2132017439;
    /**
     * The four Tertiary names here (2132017443 to 2132017446) use the same suffixes, in the same
     * order, as SybeVoButton_Tertiary_Medium through SybeVoButton_Tertiary_Small_Error (2132017792
     * to 2132017795). Adding 349 maps each value to its counterpart; for example 2132017443 plus
     * 349 is 2132017792.
     */
    public static final int ButtonRow_Tertiary_Medium = 2132017443;
    public static final int ButtonRow_Tertiary_Medium_Error = 2132017444;
    public static final int ButtonRow_Tertiary_Small = 2132017445;
    public static final int ButtonRow_Tertiary_Small_Error = 2132017446;
    /**
     * The name starts its suffix with a lowercase c. Its three values (2132017458 to 2132017460)
     * lie just above the four CalendarDayView names declared at the end of the class (2132017454
     * to 2132017457). CalendarDayView_Selected and CalendarDayView_circleContainerStyle_Selected
     * therefore name different styles, 2132017456 and 2132017459.
     */
    public static final int CalendarDayView_circleContainerStyle = 2132017458;
    public static final int CalendarDayView_circleContainerStyle_Selected = 2132017459;
    public static final int CalendarDayView_circleContainerStyle_Today = 2132017460;
    /**
     * CalendarDaysHeaderRow, with Days, is a separate family from CalendarDayView. Its four
     * entries (2132017461 to 2132017464) pair a Source form with each plain form, each one above
     * the last.
     */
    public static final int CalendarDaysHeaderRow = 2132017461;
    public static final int CalendarDaysHeaderRow_Bold = 2132017462;
    public static final int CalendarDaysHeaderRow_Source = 2132017463;
    public static final int CalendarDaysHeaderRow_Source_Bold = 2132017464;
    /**
     * These eight names (2132017465 to 2132017472) use the same suffixes, in the same order, as
     * the eight ProgressCalendarDayView names declared at the end of the class (2132017679 to
     * 2132017686). Adding 214 maps one onto the other; for example _Miss_Active goes from
     * 2132017472 to 2132017686.
     */
    public static final int CalendarDetailsContainerStyle = 2132017465;
    public static final int CalendarDetailsContainerStyle_Active = 2132017466;
    public static final int CalendarDetailsContainerStyle_Complete = 2132017467;
    public static final int CalendarDetailsContainerStyle_Complete_Active = 2132017468;
    public static final int CalendarDetailsContainerStyle_EndDate = 2132017469;
    public static final int CalendarDetailsContainerStyle_Inactive = 2132017470;
    public static final int CalendarDetailsContainerStyle_Miss = 2132017471;
    public static final int CalendarDetailsContainerStyle_Miss_Active = 2132017472;
    /**
     * CalendarHeaderView (2132017475) is one above CalendarFooterView_NoElevation (2132017474).
     * That field and CalendarFooterView (2132017473) are declared elsewhere in the class.
     * CalendarIconStyle (2132017476) closes the Calendar values, and the next value held by any
     * field is CardView at 2132017486.
     */
    public static final int CalendarHeaderView = 2132017475;
    public static final int CalendarIconStyle = 2132017476;
    /**
     * CardView, CardView_Dark and CardView_Light take 2132017486 to 2132017488. Base_CardView
     * (2132017168), declared among the Base_ names, is an unrelated identifier with a value 318
     * lower.
     */
    public static final int CardView = 2132017486;
    public static final int CardView_Dark = 2132017487;
    public static final int CardView_Light = 2132017488;
    /**
     * The ImageStyle pair here (2132017491, 2132017492) sits above CenteredContentCard
     * (2132017489, declared at the end of the class) and CenteredContentCard_Selected (2132017490,
     * declared among the stray entries after the Base_ names). LeftContentCard repeats this split,
     * with its ImageStyle pair at 2132017604 and 2132017605.
     */
    public static final int CenteredContentCard_ImageStyle = 2132017491;
    public static final int CenteredContentCard_ImageStyle_Unselected = 2132017492;
    /**
     * CenteredStepperRow (2132017494) is one above CenteredImageRow (2132017493, declared at the
     * end of the class) and one below CenteredTextRow (2132017495, declared later next to
     * HabitCardRow).
     */
    public static final int CenteredStepperRow = 2132017494;
    /**
     * CenteredTextRow names cover 2132017495 to 2132017503. The Title2 and Title3 groups each hold
     * the same three names, so a Title3 value is its Title2 counterpart plus 3; for example
     * 2132017500 becomes 2132017503. Here the spelling is SemiboldTitle with a lowercase b, unlike
     * most BasicRow names.
     */
    public static final int CenteredTextRow_Secondary = 2132017496;
    public static final int CenteredTextRow_Title2 = 2132017498;
    public static final int CenteredTextRow_Title2_SemiboldTitle = 2132017499;
    public static final int CenteredTextRow_Title2_SemiboldTitle_RegularSubtitle = 2132017500;
    public static final int CenteredTextRow_Title3 = 2132017501;
    public static final int CenteredTextRow_Title3_SemiboldTitle = 2132017502;
    public static final int CenteredTextRow_Title3_SemiboldTitle_RegularSubtitle = 2132017503;
    /**
     * The three CreateHabitFooter entries here (2132017505 to 2132017507) follow CreateHabitFooter
     * itself (2132017504), which is declared among the stray entries after the Base_ names.
     * contentStyle and contentStyle_Gone begin their suffix with a lowercase c.
     */
    public static final int CreateHabitFooter_FullWidthButton = 2132017505;
    public static final int CreateHabitFooter_contentStyle = 2132017506;
    public static final int CreateHabitFooter_contentStyle_Gone = 2132017507;
    /**
     * DateDescriptionRow values do not follow declaration order. DateDescriptionRow itself
     * (2132017508) is declared at the end of the class, the two Source entries hold 2132017509 and
     * 2132017510, and the seven entries declared here take 2132017511 to 2132017517.
     */
    public static final int DateDescriptionRow_CalendarDayIcon = 2132017511;
    public static final int DateDescriptionRow_CalendarDayIcon_Skip = 2132017512;
    public static final int DateDescriptionRow_CalendarDayTitle = 2132017513;
    public static final int DateDescriptionRow_CalendarDayTitle_Miss = 2132017514;
    public static final int DateDescriptionRow_CircleBackground = 2132017515;
    public static final int DateDescriptionRow_CircleBackground_Complete = 2132017516;
    public static final int DateDescriptionRow_CircleBackground_Miss = 2132017517;
    /**
     * DateDescriptionRow_Source (2132017509) and DateDescriptionRow_Source_Bold (2132017510) are
     * declared after the CalendarDay and CircleBackground entries but hold lower values. Neither
     * declaration order nor name order predicts where a value lies in this family.
     */
    public static final int DateDescriptionRow_Source = 2132017509;
    public static final int DateDescriptionRow_Source_Bold = 2132017510;
    /**
     * DaySelectView names take 2132017522 to 2132017525, with the plain DaySelectView (2132017522)
     * declared at the end of the class. DaySelectView_Selected (2132017525) and
     * DaySelectView_CalendarHeader_Selected (2132017524) are different styles. DaySelectionRow
     * (2132017526) follows them.
     */
    public static final int DaySelectView_CalendarHeader = 2132017523;
    public static final int DaySelectView_CalendarHeader_Selected = 2132017524;
    public static final int DaySelectView_Selected = 2132017525;
    public static final int DaySelectionRow = 2132017526;
    /**
     * The select element has four entries (2132017527 to 2132017530), while
     * DefaultTextInputElement below has five (2132017531 to 2132017535), because only the text
     * element has a Success variant. Their label and edit-text styles are the "__" names at
     * 2132018343 to 2132018347.
     */
    public static final int DefaultSelectInputElement = 2132017527;
    public static final int DefaultSelectInputElement_Disabled = 2132017528;
    public static final int DefaultSelectInputElement_SelectedError = 2132017529;
    public static final int DefaultSelectInputElement_UnselectedError = 2132017530;
    public static final int DefaultTextInputElement = 2132017531;
    public static final int DefaultTextInputElement_Disabled = 2132017532;
    public static final int DefaultTextInputElement_SelectedError = 2132017533;
    public static final int DefaultTextInputElement_Success = 2132017534;
    public static final int DefaultTextInputElement_UnselectedError = 2132017535;
    /**
     * DividerRow (2132017536) and the three DualButtonRow entries (2132017537 to 2132017539) are
     * consecutive. DualButtonRow_LargeButtons (2132017539) is the last, followed by EmptyTheme
     * (2132017540).
     */
    public static final int DividerRow = 2132017536;
    public static final int DualButtonRow = 2132017537;
    public static final int DualButtonRow_FacebookStart_GoogleEnd = 2132017538;
    public static final int DualButtonRow_LargeButtons = 2132017539;
    public static final int EmptyTheme = 2132017540;
    /**
     * The seven EndContinuationStyle names (2132017541 to 2132017547) pair with the
     * StartContinuationStyle names, with LastDay in place of FirstDay. MidRange and Streak each
     * have a plain form, a last-day form and a last-day-of-month form.
     */
    public static final int EndContinuationStyle = 2132017541;
    public static final int EndContinuationStyle_MidRange = 2132017542;
    public static final int EndContinuationStyle_MidRange_LastDay = 2132017543;
    public static final int EndContinuationStyle_MidRange_LastDayOfMonth = 2132017544;
    public static final int EndContinuationStyle_Streak = 2132017545;
    public static final int EndContinuationStyle_Streak_LastDay = 2132017546;
    public static final int EndContinuationStyle_Streak_LastDayOfMonth = 2132017547;
    /**
     * ExpandRow covers 2132017548 to 2132017554, but only three names are declared here. ExpandRow
     * (2132017548), ExpandRow_Inactive (2132017549), ExpandRow_Small_Secondary (2132017551) and
     * ExpandRow_Source_Bold_Error (2132017554) are declared at the end of the class.
     */
    public static final int ExpandRow_Small = 2132017550;
    public static final int ExpandRow_Source = 2132017552;
    public static final int ExpandRow_Source_Bold = 2132017553;
    /**
     * FullSectionDivider (2132017555) sits just below the FullWidthButtonFooter values (2132017556
     * to 2132017562). Five of those seven, including the plain FullWidthButtonFooter, are declared
     * at the end of the class; only the two entries that follow are declared here.
     */
    public static final int FullSectionDivider = 2132017555;
    /**
     * TopSecondary_BottomPrimary (2132017560) and TopSecondary_BottomPrimaryBrand (2132017561,
     * declared at the end of the class) differ only by the trailing Brand. Autocompletion can
     * easily pick the wrong one, and both compile.
     */
    public static final int FullWidthButtonFooter_TopSecondary_BottomPrimary = 2132017560;
    public static final int FullWidthButtonFooter_TopSecondary_Brand = 2132017562;
    /**
     * HabitCardRow_CompleteIconStyle (2132017566) is declared before HabitCardRow_Selected
     * (2132017565) but holds the higher value. HabitCardRow (2132017563) and HabitCardRow_Card
     * (2132017564) are declared elsewhere. HabitCardRow_Card and
     * HabitCardRow_WrapperItemStyle_Card (2132017568) are separate styles.
     */
    public static final int HabitCardRow_CompleteIconStyle = 2132017566;
    public static final int HabitCardRow_Selected = 2132017565;
    public static final int HabitCardRow_WrapperItemStyle = 2132017567;
    public static final int HabitCardRow_WrapperItemStyle_Card = 2132017568;
    public static final int HabitCardRow_WrapperItemStyle_Selected = 2132017569;
    /**
     * IconButton (2132017570) is one below the four IconRow names (2132017571 to 2132017574),
     * which are all declared at the end of the class. The IconTextPair entries continue at
     * 2132017575.
     */
    public static final int IconButton = 2132017570;
    /**
     * IconTextPair_Container, Icon, Icon_Brand and Text take 2132017575 to 2132017578. Only the
     * icon has a Brand variant.
     */
    public static final int IconTextPair_Container = 2132017575;
    public static final int IconTextPair_Icon = 2132017576;
    public static final int IconTextPair_Icon_Brand = 2132017577;
    public static final int IconTextPair_Text = 2132017578;
    /**
     * IndicatorTab (2132017579) and IndicatorTabs (2132017580) differ by one letter and are
     * adjacent in value. SybeVoIndicatorTabs (2132017798) is a third, separate name.
     */
    public static final int IndicatorTab = 2132017579;
    public static final int IndicatorTabs = 2132017580;
    public static final int InputElementContainer = 2132017581;
    /**
     * The Large text styles fill 2132017582 to 2132017600. The nine names without Source
     * (2132017582 to 2132017590) are mirrored by nine Source names at plus 9; for example
     * Large_SemiBold_Brand at 2132017589 becomes Large_Source_SemiBold_Brand at 2132017598.
     */
    public static final int Large = 2132017582;
    public static final int Large_Bold = 2132017583;
    public static final int Large_Bold_Brand = 2132017584;
    public static final int Large_Bold_Secondary = 2132017585;
    public static final int Large_Brand = 2132017586;
    public static final int Large_Secondary = 2132017587;
    public static final int Large_SemiBold = 2132017588;
    public static final int Large_SemiBold_Brand = 2132017589;
    public static final int Large_SemiBold_Secondary = 2132017590;
    public static final int Large_Source = 2132017591;
    public static final int Large_Source_Bold = 2132017592;
    public static final int Large_Source_Bold_Brand = 2132017593;
    public static final int Large_Source_Bold_Secondary = 2132017594;
    public static final int Large_Source_Brand = 2132017595;
    public static final int Large_Source_Secondary = 2132017596;
    public static final int Large_Source_SemiBold = 2132017597;
    public static final int Large_Source_SemiBold_Brand = 2132017598;
    public static final int Large_Source_SemiBold_Secondary = 2132017599;
    /**
     * Large_Source_SemiBold_Tertiary (2132017600) has no counterpart without Source: no
     * Large_SemiBold_Tertiary is declared. It is the last Large value.
     */
    public static final int Large_Source_SemiBold_Tertiary = 2132017600;
    /**
     * LeftContentCard (2132017601) and LeftContentCard_GoldTitle (2132017602) are declared at the
     * end of the class, and LeftContentCard_Selected (2132017603) among the stray entries after
     * the Base_ names. Only the ImageStyle pair (2132017604, 2132017605) is declared here.
     */
    public static final int LeftContentCard_ImageStyle = 2132017604;
    public static final int LeftContentCard_ImageStyle_Unselected = 2132017605;
    /**
     * LeftImageBasicRow_Selected (2132017607, declared elsewhere) and
     * LeftImageBasicRow_WrapperItemStyle_Selected (2132017609) are distinct styles.
     * LeftImageBasicRow itself (2132017606) is declared at the end of the class.
     */
    public static final int LeftImageBasicRow_WrapperItemStyle = 2132017608;
    public static final int LeftImageBasicRow_WrapperItemStyle_Selected = 2132017609;
    /**
     * The three LeftImageRow_Image entries (2132017613 to 2132017615) are separate from
     * LeftImageRow_LargeIcon (2132017611) and LeftImageRow_SmallIcon (2132017612). Those two, and
     * the plain LeftImageRow (2132017610), are declared at the end of the class.
     */
    public static final int LeftImageRow_Image = 2132017613;
    public static final int LeftImageRow_Image_Large = 2132017614;
    public static final int LeftImageRow_Image_Small = 2132017615;
    /**
     * LoadingRow_Brand (2132017617) and LoadingRow_White (2132017618) follow LoadingRow
     * (2132017616), which is declared at the end of the class.
     */
    public static final int LoadingRow_Brand = 2132017617;
    public static final int LoadingRow_White = 2132017618;
    /**
     * The ten MaterialAlertDialog_MaterialComponents entries take 2132017619 to 2132017628. Each
     * Title_ entry (Icon 2132017623, Panel 2132017625, Text 2132017627) is followed at plus 1 by
     * its _CenterStacked form. Base_MaterialAlertDialog_MaterialComponents_Title_Icon, Panel and
     * Text hold 2132017171 to 2132017173.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2132017619;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017620;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017621;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017622;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017623;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017624;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017625;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017626;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017627;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017628;
    /**
     * MedIconRow covers 2132017629 to 2132017634, with MedIconRow (2132017629) and
     * MedIconRow_CardBackground (2132017630) declared at the end of the class.
     * MedIconRow_Regular_Source_SemiBold (2132017633) and MedIconRow_Small (2132017634) are
     * declared among the stray entries. MedIconRow_Small and MedIconRowIcon_Small (2132017636) are
     * different styles.
     */
    public static final int MedIconRow_Regular = 2132017631;
    public static final int MedIconRow_Regular_Source = 2132017632;
    public static final int MedIconRowIcon = 2132017635;
    public static final int MedIconRowIcon_Small = 2132017636;
    public static final int MedIconRowIcon_SmallIntermediate = 2132017637;
    /**
     * Micro covers 2132017638 to 2132017644. The XSmall forms of CalendarComplete and CalendarMiss
     * sit 4 above their plain forms: 2132017639 becomes 2132017643 and 2132017640 becomes
     * 2132017644. Micro_Source (2132017641) has no XSmall form.
     */
    public static final int Micro = 2132017638;
    public static final int Micro_CalendarComplete = 2132017639;
    public static final int Micro_CalendarMiss = 2132017640;
    public static final int Micro_Source = 2132017641;
    public static final int Micro_XSmall = 2132017642;
    public static final int Micro_XSmall_CalendarComplete = 2132017643;
    public static final int Micro_XSmall_CalendarMiss = 2132017644;
    /**
     * Mini fills 2132017645 to 2132017663 with 19 names. Mini_Bold_White (2132017649) has no
     * Source form, so the Source mirror sits 10 above for names before it (Mini_Bold 2132017646 to
     * Mini_Source_Bold 2132017656) and 9 above for names after it (Mini_Brand 2132017650 to
     * Mini_Source_Brand 2132017659).
     */
    public static final int Mini = 2132017645;
    public static final int Mini_Bold = 2132017646;
    public static final int Mini_Bold_Brand = 2132017647;
    public static final int Mini_Bold_Secondary = 2132017648;
    public static final int Mini_Bold_White = 2132017649;
    public static final int Mini_Brand = 2132017650;
    public static final int Mini_Secondary = 2132017651;
    public static final int Mini_SemiBold = 2132017652;
    public static final int Mini_SemiBold_Brand = 2132017653;
    public static final int Mini_SemiBold_Secondary = 2132017654;
    public static final int Mini_Source = 2132017655;
    public static final int Mini_Source_Bold = 2132017656;
    public static final int Mini_Source_Bold_Brand = 2132017657;
    public static final int Mini_Source_Bold_Secondary = 2132017658;
    public static final int Mini_Source_Brand = 2132017659;
    public static final int Mini_Source_Secondary = 2132017660;
    public static final int Mini_Source_SemiBold = 2132017661;
    public static final int Mini_Source_SemiBold_Brand = 2132017662;
    public static final int Mini_Source_SemiBold_Secondary = 2132017663;
    /**
     * The fourteen Platform_ entries take 2132017664 to 2132017677, ending with
     * Platform_Widget_AppCompat_Spinner. PriceRow (2132017678), declared at the end of the class,
     * follows them.
     */
    public static final int Platform_AppCompat = 2132017664;
    public static final int Platform_AppCompat_Light = 2132017665;
    public static final int Platform_MaterialComponents = 2132017666;
    public static final int Platform_MaterialComponents_Dialog = 2132017667;
    public static final int Platform_MaterialComponents_Light = 2132017668;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132017669;
    public static final int Platform_ThemeOverlay_AppCompat = 2132017670;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017671;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017672;
    public static final int Platform_V21_AppCompat = 2132017673;
    public static final int Platform_V21_AppCompat_Light = 2132017674;
    public static final int Platform_V25_AppCompat = 2132017675;
    public static final int Platform_V25_AppCompat_Light = 2132017676;
    public static final int Platform_Widget_AppCompat_Spinner = 2132017677;
    /**
     * Regular has 28 names from 2132017699 to 2132017726. The calendar variants
     * (Regular_Bold_CalendarComplete 2132017702 and Regular_CalendarComplete, CalendarMiss and
     * CalendarSelected at 2132017705 to 2132017707) are separate from the Micro_Calendar names.
     */
    public static final int Regular = 2132017699;
    public static final int Regular_Bold = 2132017700;
    public static final int Regular_Bold_Brand = 2132017701;
    public static final int Regular_Bold_CalendarComplete = 2132017702;
    public static final int Regular_Bold_Secondary = 2132017703;
    public static final int Regular_Brand = 2132017704;
    public static final int Regular_CalendarComplete = 2132017705;
    public static final int Regular_CalendarMiss = 2132017706;
    public static final int Regular_CalendarSelected = 2132017707;
    public static final int Regular_Inverse = 2132017708;
    public static final int Regular_Secondary = 2132017709;
    public static final int Regular_SemiBold = 2132017710;
    public static final int Regular_SemiBold_Brand = 2132017711;
    public static final int Regular_SemiBold_Inverse = 2132017712;
    public static final int Regular_SemiBold_Secondary = 2132017713;
    /**
     * This name spells Semibold with a lowercase b, while its neighbours use SemiBold. Because
     * identifiers are case-sensitive, no Regular_SemiBold_Error field exists, and code written
     * with that spelling will not compile.
     */
    public static final int Regular_Semibold_Error = 2132017714;
    /**
     * The Source half runs from 2132017715 to 2132017725. Regular_Source_Bold_Error (2132017718)
     * and Regular_Source_Bold_Gold (2132017719) have no counterparts without Source, because no
     * Regular_Bold_Error or Regular_Bold_Gold is declared.
     */
    public static final int Regular_Source = 2132017715;
    public static final int Regular_Source_Bold = 2132017716;
    public static final int Regular_Source_Bold_Brand = 2132017717;
    public static final int Regular_Source_Bold_Error = 2132017718;
    public static final int Regular_Source_Bold_Gold = 2132017719;
    public static final int Regular_Source_Bold_Secondary = 2132017720;
    public static final int Regular_Source_Brand = 2132017721;
    public static final int Regular_Source_Secondary = 2132017722;
    public static final int Regular_Source_SemiBold = 2132017723;
    public static final int Regular_Source_SemiBold_Brand = 2132017724;
    public static final int Regular_Source_SemiBold_Secondary = 2132017725;
    /**
     * Regular_Tertiary (2132017726) ends the Regular values. The next values, ReminderTimeRow
     * (2132017727), ReminderTimeRow_Inactive (2132017728) and RightAlignedButtonRow (2132017729),
     * are declared at the end of the class.
     */
    public static final int Regular_Tertiary = 2132017726;
    /**
     * RightAlignedButtonRow covers 2132017729 to 2132017739. The three Large names (2132017730 to
     * 2132017732) pair with three Regular names at plus 3; for example
     * Large_Semibold_TertiaryButton goes from 2132017732 to Regular_Semibold_TertiaryButton at
     * 2132017735, which is declared among the stray entries together with Regular_Source_Bold_Gold
     * (2132017738).
     */
    public static final int RightAlignedButtonRow_Large = 2132017730;
    public static final int RightAlignedButtonRow_Large_Semibold = 2132017731;
    public static final int RightAlignedButtonRow_Large_Semibold_TertiaryButton = 2132017732;
    public static final int RightAlignedButtonRow_Regular = 2132017733;
    public static final int RightAlignedButtonRow_Regular_Semibold = 2132017734;
    public static final int RightAlignedButtonRow_Regular_Source = 2132017736;
    public static final int RightAlignedButtonRow_Regular_Source_Bold = 2132017737;
    /**
     * RightAlignedButtonRow_TertiaryButton (2132017739) is the highest value in this family. It is
     * one below RtlOverlay_DialogWindowTitle_AppCompat (2132017740).
     */
    public static final int RightAlignedButtonRow_TertiaryButton = 2132017739;
    /**
     * The fifteen RtlOverlay_ entries take 2132017740 to 2132017754, and the two RtlUnderlay_
     * entries take 2132017755 and 2132017756.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017740;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017741;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017742;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017743;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017744;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017745;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017746;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017747;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017748;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017749;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017750;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017751;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017752;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017753;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017754;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017755;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017756;
    /**
     * SelectInput (2132017757) is unrelated to DefaultSelectInputElement (2132017527) despite the
     * shared words. SybeVoBottomSheet, the next name declared, holds 2132017759.
     */
    public static final int SelectInput = 2132017757;
    /**
     * SybeVoBottomSheet (2132017759) and SybeVoBottomSheetDialog (2132017760) differ only by the
     * trailing Dialog and are adjacent in value.
     */
    public static final int SybeVoBottomSheet = 2132017759;
    public static final int SybeVoBottomSheetDialog = 2132017760;
    /**
     * SybeVoButton names split by tier: Primary takes 2132017761 to 2132017783 (23 names),
     * Secondary takes 2132017784 to 2132017790 (7), and Tertiary takes 2132017791 to 2132017795
     * (5). The "__SybeVoButton" names at 2132018348 to 2132018351 are separate fields with the
     * same tier words.
     */
    public static final int SybeVoButton_Primary_Dashboard = 2132017761;
    public static final int SybeVoButton_Primary_Large = 2132017762;
    public static final int SybeVoButton_Primary_Large_Brand = 2132017763;
    public static final int SybeVoButton_Primary_Large_Facebook = 2132017764;
    public static final int SybeVoButton_Primary_Large_Gold = 2132017765;
    public static final int SybeVoButton_Primary_Medium = 2132017766;
    public static final int SybeVoButton_Primary_Medium_Brand = 2132017767;
    /**
     * Medium_Brand_SmallPadding (2132017768) is the only Primary entry with a padding suffix. It
     * sits one above SybeVoButton_Primary_Medium_Brand (2132017767).
     */
    public static final int SybeVoButton_Primary_Medium_Brand_SmallPadding = 2132017768;
    /**
     * Complete, Miss and Skip each pair with an _Inactive form one above: 2132017769 and
     * 2132017770, 2132017774 and 2132017775, then 2132017777 and 2132017778.
     */
    public static final int SybeVoButton_Primary_Medium_Complete = 2132017769;
    public static final int SybeVoButton_Primary_Medium_Complete_Inactive = 2132017770;
    public static final int SybeVoButton_Primary_Medium_Destructive = 2132017771;
    public static final int SybeVoButton_Primary_Medium_Facebook = 2132017772;
    public static final int SybeVoButton_Primary_Medium_Gold = 2132017773;
    public static final int SybeVoButton_Primary_Medium_Miss = 2132017774;
    public static final int SybeVoButton_Primary_Medium_Miss_Inactive = 2132017775;
    public static final int SybeVoButton_Primary_Medium_Rounded = 2132017776;
    public static final int SybeVoButton_Primary_Medium_Skip = 2132017777;
    public static final int SybeVoButton_Primary_Medium_Skip_Inactive = 2132017778;
    public static final int SybeVoButton_Primary_Medium_Twitter = 2132017779;
    /**
     * The four Primary_Small entries (2132017780 to 2132017783) close the Primary tier.
     * SybeVoButton_Secondary_Large follows at 2132017784.
     */
    public static final int SybeVoButton_Primary_Small = 2132017780;
    public static final int SybeVoButton_Primary_Small_Brand = 2132017781;
    public static final int SybeVoButton_Primary_Small_Gold = 2132017782;
    public static final int SybeVoButton_Primary_Small_Rounded = 2132017783;
    /**
     * The Secondary tier has Large, Medium and Small sizes across seven values, 2132017784 to
     * 2132017790, and has no Gold or Rounded forms.
     */
    public static final int SybeVoButton_Secondary_Large = 2132017784;
    public static final int SybeVoButton_Secondary_Large_Google = 2132017785;
    public static final int SybeVoButton_Secondary_Medium = 2132017786;
    public static final int SybeVoButton_Secondary_Medium_Brand = 2132017787;
    public static final int SybeVoButton_Secondary_Medium_Destructive = 2132017788;
    public static final int SybeVoButton_Secondary_Medium_Google = 2132017789;
    public static final int SybeVoButton_Secondary_Small = 2132017790;
    /**
     * Tertiary_Large (2132017791) has no _Error form. Medium and Small each have one directly
     * above: 2132017792 and 2132017793, then 2132017794 and 2132017795.
     */
    public static final int SybeVoButton_Tertiary_Large = 2132017791;
    public static final int SybeVoButton_Tertiary_Medium = 2132017792;
    public static final int SybeVoButton_Tertiary_Medium_Error = 2132017793;
    public static final int SybeVoButton_Tertiary_Small = 2132017794;
    public static final int SybeVoButton_Tertiary_Small_Error = 2132017795;
    /**
     * SybeVoEditText, SybeVoImageButton, SybeVoIndicatorTabs and SybeVoProgressBar are
     * consecutive, 2132017796 to 2132017799.
     */
    public static final int SybeVoEditText = 2132017796;
    public static final int SybeVoImageButton = 2132017797;
    public static final int SybeVoIndicatorTabs = 2132017798;
    public static final int SybeVoProgressBar = 2132017799;
    /**
     * SybeVoTabItem, _Brand, _Disabled and _Gold (2132017802 to 2132017805) pair with the _Icon
     * forms at plus 7 (2132017809 to 2132017812). SybeVoTabItem_Icon_Selected (2132017813) has no
     * such plain partner in this run.
     */
    public static final int SybeVoTabItem = 2132017802;
    public static final int SybeVoTabItem_Brand = 2132017803;
    public static final int SybeVoTabItem_Disabled = 2132017804;
    public static final int SybeVoTabItem_Gold = 2132017805;
    public static final int SybeVoTabItem_Icon = 2132017809;
    public static final int SybeVoTabItem_Icon_Brand = 2132017810;
    public static final int SybeVoTabItem_Icon_Disabled = 2132017811;
    public static final int SybeVoTabItem_Icon_Gold = 2132017812;
    public static final int SybeVoTabItem_Icon_Selected = 2132017813;
    /**
     * The SybeVoTabItem_Selected* values, 2132017806 to 2132017808, lie between
     * SybeVoTabItem_Gold (2132017805) and SybeVoTabItem_Icon (2132017809), although they
     * are declared after the Icon group.
     */
    public static final int SybeVoTabItem_Selected = 2132017806;
    public static final int SybeVoTabItem_Selected_Brand = 2132017807;
    public static final int SybeVoTabItem_Selected_Gold = 2132017808;
    /**
     * Three marquee names differ only by underscores: SybeVoToolbarButton_Marquee (2132017827),
     * SybeVoToolbarMarquee (2132017828) and SybeVoToolbar_Marquee (2132017823). Likewise
     * SybeVoToolbarButton_CardBackground (2132017826) and SybeVoToolbar_CardBackground
     * (2132017818) are separate styles.
     */
    public static final int SybeVoToolbarButton = 2132017825;
    public static final int SybeVoToolbarButton_CardBackground = 2132017826;
    public static final int SybeVoToolbarButton_Marquee = 2132017827;
    public static final int SybeVoToolbarMarquee = 2132017828;
    /**
     * The SybeVoToolbar_* values, 2132017817 to 2132017824, come before
     * SybeVoToolbarButton (2132017825) in value. SybeVoToolbar itself is 2132017816 and is
     * declared much later.
     */
    public static final int SybeVoToolbar_BrandProgress = 2132017817;
    public static final int SybeVoToolbar_CardBackground = 2132017818;
    public static final int SybeVoToolbar_Divider = 2132017819;
    public static final int SybeVoToolbar_IconBack = 2132017820;
    public static final int SybeVoToolbar_IconNone = 2132017821;
    public static final int SybeVoToolbar_IconX = 2132017822;
    public static final int SybeVoToolbar_Marquee = 2132017823;
    public static final int SybeVoToolbar_Title3 = 2132017824;
    /**
     * These five ShapeAppearance_MaterialComponents entries hold 2132017830 to 2132017834. Both
     * the plain ShapeAppearance_MaterialComponents (2132017829) and the ShapeAppearanceOverlay
     * names (2132017835 onward) are declared later.
     */
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017830;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017831;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017832;
    public static final int ShapeAppearance_MaterialComponents_Test = 2132017833;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017834;
    /**
     * Small_Bold through Small_Source_SemiBold_Secondary fill 2132017851 to 2132017872. The plain
     * Small (2132017850) is declared after SybeVoSnackbar_Error. The forms without Source include
     * Error, Inverse and White variants that the Source half lacks.
     */
    public static final int Small_Bold = 2132017851;
    public static final int Small_Bold_Brand = 2132017852;
    public static final int Small_Bold_Error = 2132017853;
    public static final int Small_Bold_Inverse = 2132017854;
    public static final int Small_Bold_Secondary = 2132017855;
    public static final int Small_Bold_White = 2132017856;
    public static final int Small_Brand = 2132017857;
    public static final int Small_Error = 2132017858;
    public static final int Small_Secondary = 2132017859;
    public static final int Small_SemiBold = 2132017860;
    public static final int Small_SemiBold_Brand = 2132017861;
    public static final int Small_SemiBold_Inverse = 2132017862;
    public static final int Small_SemiBold_Secondary = 2132017863;
    /**
     * The nine Source names take 2132017864 to 2132017872, with the same order of suffixes used by
     * Large_Source and Mini_Source.
     */
    public static final int Small_Source = 2132017864;
    public static final int Small_Source_Bold = 2132017865;
    public static final int Small_Source_Bold_Brand = 2132017866;
    public static final int Small_Source_Bold_Secondary = 2132017867;
    public static final int Small_Source_Brand = 2132017868;
    public static final int Small_Source_Secondary = 2132017869;
    public static final int Small_Source_SemiBold = 2132017870;
    public static final int Small_Source_SemiBold_Brand = 2132017871;
    public static final int Small_Source_SemiBold_Secondary = 2132017872;
    /**
     * Each StartContinuationStyle name is its EndContinuationStyle partner plus 333, with FirstDay
     * in place of LastDay. For example EndContinuationStyle_Streak_LastDayOfMonth at 2132017547
     * maps to StartContinuationStyle_Streak_FirstDayOfMonth at 2132017880.
     */
    public static final int StartContinuationStyle = 2132017874;
    public static final int StartContinuationStyle_MidRange = 2132017875;
    public static final int StartContinuationStyle_MidRange_FirstDay = 2132017876;
    public static final int StartContinuationStyle_MidRange_FirstDayOfMonth = 2132017877;
    public static final int StartContinuationStyle_Streak = 2132017878;
    public static final int StartContinuationStyle_Streak_FirstDay = 2132017879;
    public static final int StartContinuationStyle_Streak_FirstDayOfMonth = 2132017880;
    /**
     * StreakRow, SwipeCard, SwipeCardRow, TabElementContainerStyle and TabLayoutRow are
     * consecutive, 2132017881 to 2132017885. The five Test_ names declared later take the next
     * values, 2132017886 to 2132017890.
     */
    public static final int StreakRow = 2132017881;
    public static final int SwipeCard = 2132017882;
    public static final int SwipeCardRow = 2132017883;
    public static final int TabElementContainerStyle = 2132017884;
    public static final int TabLayoutRow = 2132017885;
    /**
     * The six TestStyle and TestTheme names take 2132017891 to 2132017896, directly after the
     * Test_ names. TextAppearance_AppCompat continues at 2132017897.
     */
    public static final int TestStyleWithLineHeight = 2132017891;
    public static final int TestStyleWithLineHeightAppearance = 2132017892;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132017893;
    public static final int TestStyleWithoutLineHeight = 2132017894;
    public static final int TestThemeWithLineHeight = 2132017895;
    public static final int TestThemeWithLineHeightDisabled = 2132017896;
    /**
     * ThemeOverlayColorAccentRed has no underscore after ThemeOverlay, so it is not one of the
     * ThemeOverlay_ names. Its value 2132018113 lies one above
     * ThemeOverlay_MaterialComponents_Toolbar_Surface (2132018112) and one below TitleText1
     * (2132018114).
     */
    public static final int ThemeOverlayColorAccentRed = 2132018113;
    /**
     * TitleText1 has ten names from 2132018114 to 2132018123, ending with
     * TitleText1_SemiBold_Tertiary. TitleText2 and TitleText3 follow directly without any value
     * skipped.
     */
    public static final int TitleText1 = 2132018114;
    public static final int TitleText1_Bold = 2132018115;
    public static final int TitleText1_Bold_Brand = 2132018116;
    public static final int TitleText1_Bold_Secondary = 2132018117;
    public static final int TitleText1_Brand = 2132018118;
    public static final int TitleText1_Secondary = 2132018119;
    public static final int TitleText1_SemiBold = 2132018120;
    public static final int TitleText1_SemiBold_Brand = 2132018121;
    public static final int TitleText1_SemiBold_Secondary = 2132018122;
    public static final int TitleText1_SemiBold_Tertiary = 2132018123;
    /**
     * TitleText2 has nine names, 2132018124 to 2132018132, because it has no SemiBold_Tertiary
     * form. That is why TitleText3 starts at 2132018133, only nine above.
     */
    public static final int TitleText2 = 2132018124;
    public static final int TitleText2_Bold = 2132018125;
    public static final int TitleText2_Bold_Brand = 2132018126;
    public static final int TitleText2_Bold_Secondary = 2132018127;
    public static final int TitleText2_Brand = 2132018128;
    public static final int TitleText2_Secondary = 2132018129;
    public static final int TitleText2_SemiBold = 2132018130;
    public static final int TitleText2_SemiBold_Brand = 2132018131;
    public static final int TitleText2_SemiBold_Secondary = 2132018132;
    /**
     * TitleText3 has ten names, 2132018133 to 2132018142. It has a Bold_Gold form (2132018136)
     * that the other two lack, and no SemiBold_Tertiary form.
     */
    public static final int TitleText3 = 2132018133;
    public static final int TitleText3_Bold = 2132018134;
    public static final int TitleText3_Bold_Brand = 2132018135;
    public static final int TitleText3_Bold_Gold = 2132018136;
    public static final int TitleText3_Bold_Secondary = 2132018137;
    public static final int TitleText3_Brand = 2132018138;
    public static final int TitleText3_Secondary = 2132018139;
    public static final int TitleText3_SemiBold = 2132018140;
    public static final int TitleText3_SemiBold_Brand = 2132018141;
    public static final int TitleText3_SemiBold_Secondary = 2132018142;
    /**
     * This is the only ToggleRow name declared in the first run. ToggleRow,
     * ToggleRow_SecondarySubtitle and ToggleRow_SemiBoldTitle (2132018143 to 2132018145) are
     * declared at the end of the class, as are the four TriButtonRow names (2132018147 to
     * 2132018150).
     */
    public static final int ToggleRow_SemiBoldTitle_SecondarySubtitle = 2132018146;
    /**
     * UpgradeFooter (2132018151) is one below Widget_AppCompat_ActionBar (2132018152), so the
     * first run ends just where the Widget_AppCompat values begin.
     */
    public static final int UpgradeFooter = 2132018151;
    public static final int AlertDialog_AppCompat = 2132017152;
    public static final int AlertDialog_AppCompat_Light = 2132017153;
    /**
     * The five Animation_ entries take 2132017158 to 2132017162, directly after
     * AndroidThemeColorAccentYellow (2132017157). The Base_ names begin at 2132017163 with
     * Base_AlertDialog_AppCompat.
     */
    public static final int Animation_AppCompat_Dialog = 2132017158;
    public static final int Animation_AppCompat_DropDownUp = 2132017159;
    public static final int Animation_AppCompat_Tooltip = 2132017160;
    public static final int Animation_Design_BottomSheetDialog = 2132017161;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017162;
    public static final int Base_AlertDialog_AppCompat = 2132017163;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017164;
    public static final int Base_Animation_AppCompat_Dialog = 2132017165;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017166;
    public static final int Base_Animation_AppCompat_Tooltip = 2132017167;
    /**
     * Base_CardView (2132017168) falls between the Base_Animation entries (2132017165 to
     * 2132017167) and Base_DialogWindowTitle_AppCompat (2132017169).
     */
    public static final int Base_CardView = 2132017168;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (2132017170) is declared before
     * Base_DialogWindowTitle_AppCompat (2132017169) but holds the higher value.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017170;
    public static final int Base_DialogWindowTitle_AppCompat = 2132017169;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017171;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017172;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017173;
    /**
     * The Base_TextAppearance_ names take 2132017174 to 2132017225. AppCompat accounts for
     * 2132017174 to 2132017218, MaterialComponents for 2132017219 to 2132017222, and
     * Widget_AppCompat for 2132017223 to 2132017225.
     */
    public static final int Base_TextAppearance_AppCompat = 2132017174;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017175;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017176;
    public static final int Base_TextAppearance_AppCompat_Button = 2132017177;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132017178;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017179;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017180;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017181;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017182;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132017183;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017184;
    public static final int Base_TextAppearance_AppCompat_Large = 2132017185;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017186;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017187;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017188;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132017189;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017190;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132017191;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017192;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017193;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017194;
    public static final int Base_TextAppearance_AppCompat_Small = 2132017195;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017196;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017197;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017198;
    public static final int Base_TextAppearance_AppCompat_Title = 2132017199;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017200;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017201;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017202;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017203;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017204;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017205;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017206;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017207;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017208;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017209;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017210;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017211;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017212;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017213;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017214;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017215;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017216;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017217;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017218;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017219;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017220;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017221;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017222;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017223;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017224;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017225;
    /**
     * The Base_ThemeOverlay_ names (2132017259 to 2132017270) are declared before the Base_Theme_
     * names (2132017226 to 2132017258) but hold higher values. The Base_V14, Base_V21 and Base_V7
     * groups repeat this, with the ThemeOverlay entries declared first and valued higher.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017259;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017260;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017261;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017262;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017263;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017264;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017265;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017266;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017267;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017268;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017269;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017270;
    /**
     * Base_Theme_ covers 2132017226 to 2132017258. AppCompat takes 2132017226 to 2132017239 and
     * MaterialComponents takes 2132017240 to 2132017258, and each Bridge form sits one above the
     * name it extends.
     */
    public static final int Base_Theme_AppCompat = 2132017226;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017227;
    public static final int Base_Theme_AppCompat_Dialog = 2132017228;
    /**
     * Each DialogWhenLarge name is declared before the Dialog_ names of its group but holds the
     * highest value in it. Here 2132017232 is above Base_Theme_AppCompat_Dialog_Alert, FixedSize
     * and MinWidth (2132017229 to 2132017231). The same holds for the Light group (2132017239) and
     * both MaterialComponents groups (2132017248 and 2132017258).
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017232;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017229;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017230;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017231;
    public static final int Base_Theme_AppCompat_Light = 2132017233;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017234;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017235;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017239;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017236;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017237;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017238;
    public static final int Base_Theme_MaterialComponents = 2132017240;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132017241;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017242;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132017243;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017248;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017244;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017245;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017246;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017247;
    public static final int Base_Theme_MaterialComponents_Light = 2132017249;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017250;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017251;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017252;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017253;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017258;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017254;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017255;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017256;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017257;
    /**
     * The Base_V14_ names take 2132017271 to 2132017282. The three ThemeOverlay entries
     * (2132017280 to 2132017282) are declared first but follow the nine Theme entries (2132017271
     * to 2132017279) in value.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017280;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017281;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017282;
    public static final int Base_V14_Theme_MaterialComponents = 2132017271;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017272;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017273;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017274;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017275;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017276;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017277;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017278;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017279;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog (2132017291) is one above the last Base_V21_Theme
     * entry (2132017290), although it is declared before all eight of them.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017291;
    public static final int Base_V21_Theme_AppCompat = 2132017283;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017284;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017285;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017286;
    public static final int Base_V21_Theme_MaterialComponents = 2132017287;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017288;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017289;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017290;
    /**
     * Base_V22, Base_V23, Base_V26 and Base_V28 each hold a Theme_AppCompat pair in 2132017292 to
     * 2132017300. Base_V26 adds Base_V26_Widget_AppCompat_Toolbar (2132017298) between its pair
     * and the V28 pair.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017292;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017293;
    public static final int Base_V23_Theme_AppCompat = 2132017294;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017295;
    public static final int Base_V26_Theme_AppCompat = 2132017296;
    public static final int Base_V26_Theme_AppCompat_Light = 2132017297;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017298;
    public static final int Base_V28_Theme_AppCompat = 2132017299;
    public static final int Base_V28_Theme_AppCompat_Light = 2132017300;
    /**
     * The Base_V7_ values (2132017301 to 2132017308) are higher than the Base_V28_ values
     * (2132017299, 2132017300), so these numbers do not rise with the number after V.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017305;
    public static final int Base_V7_Theme_AppCompat = 2132017301;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017302;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017303;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017304;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017306;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017307;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017308;
    /**
     * Base_Widget_AppCompat_ fills 2132017309 to 2132017366. It runs from ActionBar to
     * Toolbar_Button_Navigation, with Light variants from 2132017336 to 2132017343.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132017309;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017310;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017311;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017312;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017313;
    public static final int Base_Widget_AppCompat_ActionButton = 2132017314;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017315;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017316;
    public static final int Base_Widget_AppCompat_ActionMode = 2132017317;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017318;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017319;
    public static final int Base_Widget_AppCompat_Button = 2132017320;
    /**
     * Base_Widget_AppCompat_ButtonBar (2132017326) and its AlertDialog form (2132017327) are
     * declared before the Button_ entries but hold higher values than all five of them (2132017321
     * to 2132017325).
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017326;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017327;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017321;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017322;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017323;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132017324;
    public static final int Base_Widget_AppCompat_Button_Small = 2132017325;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017328;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017329;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017330;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017331;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017332;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017333;
    public static final int Base_Widget_AppCompat_EditText = 2132017334;
    public static final int Base_Widget_AppCompat_ImageButton = 2132017335;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017336;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017337;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017338;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017339;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017340;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017341;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017342;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017343;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132017344;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017345;
    public static final int Base_Widget_AppCompat_ListView = 2132017346;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017347;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017348;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132017349;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017350;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132017351;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132017352;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017353;
    public static final int Base_Widget_AppCompat_RatingBar = 2132017354;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017355;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017356;
    public static final int Base_Widget_AppCompat_SearchView = 2132017357;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017358;
    public static final int Base_Widget_AppCompat_SeekBar = 2132017359;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017360;
    public static final int Base_Widget_AppCompat_Spinner = 2132017361;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017362;
    public static final int Base_Widget_AppCompat_TextView = 2132017363;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017364;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017365;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017366;
    /**
     * Base_Widget_Design_TabLayout (2132017367) sits between the AppCompat widgets and the fifteen
     * Base_Widget_MaterialComponents_ names (2132017368 to 2132017382). The last of those is one
     * below BaseComponent.
     */
    public static final int Base_Widget_Design_TabLayout = 2132017367;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017368;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017369;
    public static final int Base_Widget_MaterialComponents_Chip = 2132017370;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017371;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017372;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017373;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017374;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator = 2132017375;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Circular = 2132017376;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Custom = 2132017377;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Linear = 2132017378;
    public static final int Base_Widget_MaterialComponents_Slider = 2132017379;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017380;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017381;
    public static final int Base_Widget_MaterialComponents_TextView = 2132017382;
    /**
     * These nine stray entries each fall between values declared elsewhere. For example
     * CreateHabitFooter (2132017504) is one below CreateHabitFooter_FullWidthButton (2132017505).
     * MedIconRow_Small (2132017634) is declared before MedIconRow_Regular_Source_SemiBold
     * (2132017633) but holds the higher value.
     */
    public static final int CenteredContentCard_Selected = 2132017490;
    public static final int CreateHabitFooter = 2132017504;
    public static final int HabitCardRow_Card = 2132017564;
    public static final int LeftContentCard_Selected = 2132017603;
    public static final int LeftImageBasicRow_Selected = 2132017607;
    public static final int MedIconRow_Small = 2132017634;
    public static final int MedIconRow_Regular_Source_SemiBold = 2132017633;
    public static final int RightAlignedButtonRow_Regular_Semibold_TertiaryButton = 2132017735;
    public static final int RightAlignedButtonRow_Regular_Source_Bold_Gold = 2132017738;
    /**
     * The SybeVoSnackbar values, 2132017800 and 2132017801, fall between SybeVoProgressBar
     * (2132017799) and SybeVoTabItem (2132017802).
     */
    public static final int SybeVoSnackbar = 2132017800;
    public static final int SybeVoSnackbar_Error = 2132017801;
    /**
     * Small (2132017850) is one below Small_Bold (2132017851), the first Small entry of the first
     * run, and one above ShapeAppearanceOverlay_TopRightDifferentCornerSize (2132017849).
     */
    public static final int Small = 2132017850;
    /**
     * CalendarFooterView (2132017473) is one below CalendarFooterView_NoElevation (2132017474),
     * which is declared at the end of the class. Both lie between
     * CalendarDetailsContainerStyle_Miss_Active (2132017472) and CalendarHeaderView (2132017475).
     */
    public static final int CalendarFooterView = 2132017473;
    /**
     * The TextAppearance_ names cover 2132017897 to 2132017984. AppCompat takes 2132017897 to
     * 2132017944, then come Compat_Notification, Design (2132017955 to 2132017965),
     * MaterialComponents (2132017966 to 2132017981) and Widget_AppCompat (2132017982 to
     * 2132017984).
     */
    public static final int TextAppearance_AppCompat = 2132017897;
    public static final int TextAppearance_AppCompat_Body1 = 2132017898;
    public static final int TextAppearance_AppCompat_Body2 = 2132017899;
    public static final int TextAppearance_AppCompat_Button = 2132017900;
    public static final int TextAppearance_AppCompat_Caption = 2132017901;
    public static final int TextAppearance_AppCompat_Display1 = 2132017902;
    public static final int TextAppearance_AppCompat_Display2 = 2132017903;
    public static final int TextAppearance_AppCompat_Display3 = 2132017904;
    public static final int TextAppearance_AppCompat_Display4 = 2132017905;
    public static final int TextAppearance_AppCompat_Headline = 2132017906;
    public static final int TextAppearance_AppCompat_Inverse = 2132017907;
    public static final int TextAppearance_AppCompat_Large = 2132017908;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132017909;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017910;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017911;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017912;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017913;
    public static final int TextAppearance_AppCompat_Medium = 2132017914;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017915;
    public static final int TextAppearance_AppCompat_Menu = 2132017916;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017917;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017918;
    public static final int TextAppearance_AppCompat_Small = 2132017919;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132017920;
    public static final int TextAppearance_AppCompat_Subhead = 2132017921;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017922;
    public static final int TextAppearance_AppCompat_Title = 2132017923;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132017924;
    public static final int TextAppearance_AppCompat_Tooltip = 2132017925;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017926;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017927;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017928;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017929;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017930;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017931;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017932;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017933;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017934;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132017935;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017936;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017937;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017938;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017939;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017940;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017941;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017942;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132017943;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017944;
    /**
     * These five Notification values are not consecutive: they go 2132017945, 2132017946,
     * 2132017948, 2132017951 and 2132017953. Code that walks a range of these IDs cannot assume
     * that each integer in between is held by a field here.
     */
    public static final int TextAppearance_Compat_Notification = 2132017945;
    public static final int TextAppearance_Compat_Notification_Info = 2132017946;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017948;
    public static final int TextAppearance_Compat_Notification_Time = 2132017951;
    public static final int TextAppearance_Compat_Notification_Title = 2132017953;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017955;
    public static final int TextAppearance_Design_Counter = 2132017956;
    public static final int TextAppearance_Design_Counter_Overflow = 2132017957;
    public static final int TextAppearance_Design_Error = 2132017958;
    public static final int TextAppearance_Design_HelperText = 2132017959;
    public static final int TextAppearance_Design_Hint = 2132017960;
    public static final int TextAppearance_Design_Placeholder = 2132017961;
    public static final int TextAppearance_Design_Prefix = 2132017962;
    public static final int TextAppearance_Design_Snackbar_Message = 2132017963;
    public static final int TextAppearance_Design_Suffix = 2132017964;
    public static final int TextAppearance_Design_Tab = 2132017965;
    /**
     * The sixteen TextAppearance_MaterialComponents_ names run from Badge (2132017966) to Tooltip
     * (2132017981). The six Headline levels are consecutive, from 2132017972 to 2132017977.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2132017966;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132017967;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132017968;
    public static final int TextAppearance_MaterialComponents_Button = 2132017969;
    public static final int TextAppearance_MaterialComponents_Caption = 2132017970;
    public static final int TextAppearance_MaterialComponents_Chip = 2132017971;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132017972;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132017973;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132017974;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132017975;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132017976;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132017977;
    public static final int TextAppearance_MaterialComponents_Overline = 2132017978;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017979;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017980;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132017981;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017982;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017983;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017984;
    /**
     * These three base names belong to families declared elsewhere. CenteredTextRow (2132017495)
     * heads the CenteredTextRow values, HabitCardRow (2132017563) heads the HabitCardRow values,
     * and RadioButton (2132017687) sits one below RadioButtonRow (2132017688), which is declared
     * at the end of the class.
     */
    public static final int CenteredTextRow = 2132017495;
    public static final int HabitCardRow = 2132017563;
    public static final int RadioButton = 2132017687;
    /**
     * The ten RectangleShapeLayout names fill 2132017689 to 2132017698, directly before Regular
     * (2132017699). Selected and Unselected each have a _LargeRadius form one above: 2132017694
     * and 2132017695, then 2132017697 and 2132017698.
     */
    public static final int RectangleShapeLayout = 2132017689;
    public static final int RectangleShapeLayout_CalendarHeader = 2132017690;
    public static final int RectangleShapeLayout_CalendarHeader_Selected = 2132017691;
    public static final int RectangleShapeLayout_MediumPadding = 2132017692;
    public static final int RectangleShapeLayout_MediumPadding_ThinBorder = 2132017693;
    public static final int RectangleShapeLayout_Selected = 2132017694;
    public static final int RectangleShapeLayout_Selected_LargeRadius = 2132017695;
    public static final int RectangleShapeLayout_ThinBorder = 2132017696;
    public static final int RectangleShapeLayout_Unselected = 2132017697;
    public static final int RectangleShapeLayout_Unselected_LargeRadius = 2132017698;
    public static final int SybeVoToolbar = 2132017816;
    /**
     * The fifteen ShapeAppearanceOverlay names take 2132017835 to 2132017849, starting one above
     * ShapeAppearance_MaterialComponents_Tooltip (2132017834). They are declared before
     * ShapeAppearance_MaterialComponents (2132017829), the lowest ShapeAppearance value.
     */
    public static final int ShapeAppearanceOverlay = 2132017835;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017836;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017837;
    public static final int ShapeAppearanceOverlay_Cut = 2132017838;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017839;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017840;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017841;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017842;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017843;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017844;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017845;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017846;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017847;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017848;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017849;
    /**
     * ShapeAppearance_MaterialComponents (2132017829) is one above SybeVoToolbarMarquee
     * (2132017828) and one below ShapeAppearance_MaterialComponents_LargeComponent (2132017830),
     * which is declared much earlier.
     */
    public static final int ShapeAppearance_MaterialComponents = 2132017829;
    /**
     * TextArea (2132017985), the three TextAreaElement names (2132017986 to 2132017988) and
     * TextInput (2132017989) are consecutive. TextAreaElement has Disabled and Error forms but no
     * Success form.
     */
    public static final int TextArea = 2132017985;
    public static final int TextAreaElement = 2132017986;
    public static final int TextAreaElement_Disabled = 2132017987;
    public static final int TextAreaElement_Error = 2132017988;
    public static final int TextInput = 2132017989;
    /**
     * The five Test_ names take 2132017886 to 2132017890, between TabLayoutRow (2132017885) and
     * TestStyleWithLineHeight (2132017891), although they are declared long after both.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017886;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017887;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017888;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017889;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017890;
    /**
     * Theme_AppCompat_ fills 2132017990 to 2132018010 with 21 names. DayNight takes 2132017992 to
     * 2132017998, plain Dialog takes 2132017999 to 2132018002, and Light takes 2132018003 to
     * 2132018009.
     */
    public static final int Theme_AppCompat = 2132017990;
    public static final int Theme_AppCompat_CompactMenu = 2132017991;
    public static final int Theme_AppCompat_DayNight = 2132017992;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017993;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132017994;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge (2132017997) is declared before Dialog_Alert
     * (2132017995) and Dialog_MinWidth (2132017996) but holds the higher value. The plain and
     * Light DialogWhenLarge names (2132018002, 2132018008) follow the same pattern.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017997;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017995;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017996;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017998;
    public static final int Theme_AppCompat_Dialog = 2132017999;
    public static final int Theme_AppCompat_DialogWhenLarge = 2132018002;
    public static final int Theme_AppCompat_Dialog_Alert = 2132018000;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132018001;
    public static final int Theme_AppCompat_Light = 2132018003;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132018004;
    public static final int Theme_AppCompat_Light_Dialog = 2132018005;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132018008;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132018006;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132018007;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132018009;
    public static final int Theme_AppCompat_NoActionBar = 2132018010;
    /**
     * The six Theme_Design names take 2132018011 to 2132018016, between
     * Theme_AppCompat_NoActionBar (2132018010) and Theme_MaterialComponents (2132018017).
     */
    public static final int Theme_Design = 2132018011;
    public static final int Theme_Design_BottomSheetDialog = 2132018012;
    public static final int Theme_Design_Light = 2132018013;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132018014;
    public static final int Theme_Design_Light_NoActionBar = 2132018015;
    public static final int Theme_Design_NoActionBar = 2132018016;
    /**
     * Theme_MaterialComponents_ covers 2132018017 to 2132018065. Each _Bridge name sits one above
     * the name it extends; for example Theme_MaterialComponents_DayNight_DarkActionBar at
     * 2132018024 has its Bridge form at 2132018025.
     */
    public static final int Theme_MaterialComponents = 2132018017;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132018018;
    public static final int Theme_MaterialComponents_Bridge = 2132018019;
    public static final int Theme_MaterialComponents_CompactMenu = 2132018020;
    public static final int Theme_MaterialComponents_DayNight = 2132018021;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018022;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132018023;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018024;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018025;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132018026;
    /**
     * DayNight_DialogWhenLarge (2132018034) is declared before the eight DayNight_Dialog_ entries
     * (2132018026 to 2132018033) but holds the highest value of the group.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018034;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018027;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018028;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018029;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018030;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018031;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018032;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018033;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132018035;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018036;
    public static final int Theme_MaterialComponents_Dialog = 2132018037;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132018045;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132018038;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018039;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132018040;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132018041;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018042;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132018043;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018044;
    /**
     * The Light group runs from 2132018046 to 2132018063 and includes two names without
     * counterparts in the other groups: Light_BarSize (2132018047) and Light_LargeTouch
     * (2132018061).
     */
    public static final int Theme_MaterialComponents_Light = 2132018046;
    public static final int Theme_MaterialComponents_Light_BarSize = 2132018047;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018048;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132018049;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132018050;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018051;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132018052;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018060;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132018053;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018054;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018055;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018056;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018057;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018058;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018059;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132018061;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018062;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018063;
    /**
     * Theme_MaterialComponents_NoActionBar and its Bridge form (2132018064, 2132018065) are the
     * last Theme_ values. ThemeOverlay_AppCompat begins at 2132018066.
     */
    public static final int Theme_MaterialComponents_NoActionBar = 2132018064;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018065;
    /**
     * ThemeOverlay_ covers 2132018066 to 2132018112. AppCompat takes nine names (2132018066 to
     * 2132018074), Design takes one (2132018075), and MaterialComponents takes the rest from
     * 2132018076.
     */
    public static final int ThemeOverlay_AppCompat = 2132018066;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132018067;
    public static final int ThemeOverlay_AppCompat_Dark = 2132018068;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018069;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132018070;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018071;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132018072;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018073;
    public static final int ThemeOverlay_AppCompat_Light = 2132018074;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132018075;
    public static final int ThemeOverlay_MaterialComponents = 2132018076;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018077;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018078;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018079;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018080;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018081;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018082;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018083;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018084;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018085;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018086;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018087;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132018088;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018089;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018090;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018091;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018092;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018093;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132018094;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2132018095;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018096;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018097;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018098;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018099;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018100;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018101;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018102;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018103;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018104;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018105;
    /**
     * The five TextInputEditText overlays (2132018106 to 2132018110) use the same suffixes, in the
     * same order, as the five AutoCompleteTextView overlays (2132018080 to 2132018084). Adding 26
     * maps one onto the other, so OutlinedBox_Dense goes from 2132018084 to 2132018110.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018106;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018107;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018108;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018109;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018110;
    /**
     * The two Toolbar overlays (2132018111, 2132018112) are the last ThemeOverlay_ values.
     * ThemeOverlayColorAccentRed, declared in the first run, holds the next value.
     */
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018111;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018112;
    /**
     * Widget_AppCompat_ fills 2132018152 to 2132018224 and starts one above UpgradeFooter
     * (2132018151). Widget_Compat, Widget_Design and Widget_MaterialComponents follow in that
     * order of value.
     */
    public static final int Widget_AppCompat_ActionBar = 2132018152;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132018153;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132018154;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132018155;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132018156;
    public static final int Widget_AppCompat_ActionButton = 2132018157;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018158;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132018159;
    public static final int Widget_AppCompat_ActionMode = 2132018160;
    public static final int Widget_AppCompat_ActivityChooserView = 2132018161;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132018162;
    public static final int Widget_AppCompat_Button = 2132018163;
    /**
     * Widget_AppCompat_ButtonBar (2132018169) and its AlertDialog form (2132018170) are declared
     * before the Button_ entries but hold higher values than all five of them (2132018164 to
     * 2132018168). Base_Widget_AppCompat_ButtonBar follows the same pattern.
     */
    public static final int Widget_AppCompat_ButtonBar = 2132018169;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018170;
    public static final int Widget_AppCompat_Button_Borderless = 2132018164;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018165;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018166;
    public static final int Widget_AppCompat_Button_Colored = 2132018167;
    public static final int Widget_AppCompat_Button_Small = 2132018168;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018171;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018172;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132018173;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132018174;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018175;
    public static final int Widget_AppCompat_EditText = 2132018176;
    public static final int Widget_AppCompat_ImageButton = 2132018177;
    /**
     * The Light widgets take 2132018178 to 2132018199. The ActionBar Solid, TabBar and TabView
     * entries each have an _Inverse form one above, for example 2132018179 and 2132018180.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2132018178;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018179;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018180;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018181;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018182;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018183;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018184;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018185;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018186;
    public static final int Widget_AppCompat_Light_ActionButton = 2132018187;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018188;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018189;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018190;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018191;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018192;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018193;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018194;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018195;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132018196;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018197;
    public static final int Widget_AppCompat_Light_SearchView = 2132018198;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018199;
    public static final int Widget_AppCompat_ListMenuView = 2132018200;
    public static final int Widget_AppCompat_ListPopupWindow = 2132018201;
    public static final int Widget_AppCompat_ListView = 2132018202;
    public static final int Widget_AppCompat_ListView_DropDown = 2132018203;
    public static final int Widget_AppCompat_ListView_Menu = 2132018204;
    public static final int Widget_AppCompat_PopupMenu = 2132018205;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018206;
    public static final int Widget_AppCompat_PopupWindow = 2132018207;
    public static final int Widget_AppCompat_ProgressBar = 2132018208;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018209;
    public static final int Widget_AppCompat_RatingBar = 2132018210;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132018211;
    public static final int Widget_AppCompat_RatingBar_Small = 2132018212;
    public static final int Widget_AppCompat_SearchView = 2132018213;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132018214;
    public static final int Widget_AppCompat_SeekBar = 2132018215;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132018216;
    public static final int Widget_AppCompat_Spinner = 2132018217;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132018218;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018219;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132018220;
    public static final int Widget_AppCompat_TextView = 2132018221;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018222;
    public static final int Widget_AppCompat_Toolbar = 2132018223;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018224;
    /**
     * The two Widget_Compat notification names (2132018225, 2132018226) sit between
     * Widget_AppCompat_Toolbar_Button_Navigation (2132018224) and the eleven Widget_Design_ names
     * (2132018227 to 2132018237).
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132018225;
    public static final int Widget_Compat_NotificationActionText = 2132018226;
    public static final int Widget_Design_AppBarLayout = 2132018227;
    public static final int Widget_Design_BottomNavigationView = 2132018228;
    public static final int Widget_Design_BottomSheet_Modal = 2132018229;
    public static final int Widget_Design_CollapsingToolbar = 2132018230;
    public static final int Widget_Design_FloatingActionButton = 2132018231;
    public static final int Widget_Design_NavigationView = 2132018232;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018233;
    public static final int Widget_Design_Snackbar = 2132018234;
    public static final int Widget_Design_TabLayout = 2132018235;
    public static final int Widget_Design_TextInputEditText = 2132018236;
    public static final int Widget_Design_TextInputLayout = 2132018237;
    /**
     * Widget_MaterialComponents_ covers 2132018238 to 2132018341, from ActionBar_Primary to
     * Tooltip. Widget_Support_CoordinatorLayout (2132018342) follows it.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018238;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018239;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018240;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018241;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018242;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018243;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018244;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018245;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018246;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018247;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018248;
    public static final int Widget_MaterialComponents_Badge = 2132018249;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132018250;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018251;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018252;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132018253;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018254;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018255;
    public static final int Widget_MaterialComponents_BottomSheet = 2132018256;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018257;
    public static final int Widget_MaterialComponents_Button = 2132018258;
    public static final int Widget_MaterialComponents_Button_Icon = 2132018259;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018260;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018261;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132018262;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018263;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018264;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018265;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018266;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018267;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018268;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018269;
    public static final int Widget_MaterialComponents_CardView = 2132018270;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132018271;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018272;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132018273;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132018274;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132018275;
    public static final int Widget_MaterialComponents_ChipGroup = 2132018276;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018277;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018278;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018279;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018280;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018281;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132018282;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018283;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018284;
    /**
     * The eighteen MaterialCalendar widgets take 2132018285 to 2132018302. Day and Year each have
     * Selected and Today forms, and Day also has Invalid.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018285;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018286;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018287;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018288;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018289;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018290;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018291;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018292;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018293;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018294;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018295;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018296;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018297;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018298;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018299;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018300;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018301;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018302;
    public static final int Widget_MaterialComponents_NavigationView = 2132018303;
    public static final int Widget_MaterialComponents_PopupMenu = 2132018304;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018305;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018306;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018307;
    public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate = 2132018308;
    public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate = 2132018309;
    public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate = 2132018310;
    public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate = 2132018311;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018312;
    public static final int Widget_MaterialComponents_Slider = 2132018313;
    public static final int Widget_MaterialComponents_Snackbar = 2132018314;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018315;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018316;
    public static final int Widget_MaterialComponents_TabLayout = 2132018317;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018318;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018319;
    /**
     * The four TextInputEditText widgets (2132018320 to 2132018323) use the same suffixes as the
     * four AutoCompleteTextView widgets (2132018245 to 2132018248). Adding 75 maps one onto the
     * other, so FilledBox goes from 2132018245 to 2132018320.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018320;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018321;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018322;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018323;
    /**
     * The eight TextInputLayout widgets (2132018324 to 2132018331) add an ExposedDropdownMenu form
     * to each of FilledBox, FilledBox_Dense, OutlinedBox and OutlinedBox_Dense. The
     * Dense_ExposedDropdownMenu form comes before the plain ExposedDropdownMenu form in value.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018324;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018325;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018326;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018327;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018328;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018329;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018330;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018331;
    public static final int Widget_MaterialComponents_TextView = 2132018332;
    public static final int Widget_MaterialComponents_TimePicker = 2132018333;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2132018334;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2132018335;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018336;
    public static final int Widget_MaterialComponents_Toolbar = 2132018337;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018338;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018339;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018340;
    public static final int Widget_MaterialComponents_Tooltip = 2132018341;
    /**
     * Widget_Support_CoordinatorLayout (2132018342) is the highest value among the names that do
     * not start with "__". It sits directly below __DefaultSelectInputElement_Label (2132018343).
     */
    public static final int Widget_Support_CoordinatorLayout = 2132018342;
    /**
     * The names starting with "__" hold the highest entries, 2132018343 to 2132018351 (entries
     * 1191 to 1199). __SybeVoButton_Tertiary, at 2132018351, is the largest value in the
     * class.
     */
    public static final int __DefaultSelectInputElement_Label = 2132018343;
    public static final int __DefaultSelectInputElement_Label_Error = 2132018344;
    /**
     * The three DefaultTextInputElement label and edit-text names (2132018345 to 2132018347)
     * relate to DefaultTextInputElement (2132017531) only by name, since their values sit 814 to
     * 816 above it.
     */
    public static final int __DefaultTextInputElement_EditText = 2132018345;
    public static final int __DefaultTextInputElement_Label_Collapsed = 2132018346;
    public static final int __DefaultTextInputElement_Label_Expanded = 2132018347;
    /**
     * __SybeVoButton and its three tier names sit 587 above SybeVoButton_Primary_Dashboard
     * (2132018348 minus 2132017761). They are separate fields from the SybeVoButton_ names,
     * despite the shared words.
     */
    public static final int __SybeVoButton = 2132018348;
    public static final int __SybeVoButton_Primary = 2132018349;
    public static final int __SybeVoButton_Secondary = 2132018350;
    public static final int __SybeVoButton_Tertiary = 2132018351;

    /**
     * From here to the closing brace each field stands alone, and its value falls between entries
     * declared above. For example this one (2132017396) sits between
     * BasicRow_Large_Source_SemiBold (2132017395) and BasicRow_SecondarySubtitle (2132017397).
     */
    public static final int BasicRow_Large_Source_SemiBold_RegularSubtitle = 2132017396;

    public static final int BasicRow_Small_BoldTitle_Error = 2132017403;

    public static final int BasicRow_Small_Secondary = 2132017405;

    public static final int BasicRow_Source_BoldTitle = 2132017410;

    public static final int BasicRow_Source_BoldTitle_Brand = 2132017411;

    public static final int BasicRow_Source_BoldTitle_Gold = 2132017413;

    public static final int BasicRow_Title3_SemiBoldTitle = 2132017428;

    public static final int BasicRow_Title3_SemiBoldTitle_SecondarySubtitle = 2132017430;

    /**
     * The five ButtonRow_Medium names take 2132017434 to 2132017438, between ButtonRow_Gold
     * (2132017433) and ButtonRow_Secondary (2132017439).
     */
    public static final int ButtonRow_Medium = 2132017434;

    public static final int ButtonRow_Medium_Destructive = 2132017435;

    public static final int ButtonRow_Medium_Facebook = 2132017436;

    public static final int ButtonRow_Medium_Gold = 2132017437;

    public static final int ButtonRow_Medium_Twitter = 2132017438;

    /**
     * ButtonRow_Secondary_Medium and its Destructive form (2132017440, 2132017441) are one and two
     * above ButtonRow_Secondary. ButtonRow_Tertiary (2132017442) then precedes
     * ButtonRow_Tertiary_Medium (2132017443).
     */
    public static final int ButtonRow_Secondary_Medium = 2132017440;

    public static final int ButtonRow_Secondary_Medium_Destructive = 2132017441;

    public static final int ButtonRow_Tertiary = 2132017442;

    /**
     * The seven CalendarBlankDayView names take 2132017447 to 2132017453. Range and Streak each
     * have End and Start forms, with End one below Start.
     */
    public static final int CalendarBlankDayView = 2132017447;

    public static final int CalendarBlankDayView_Range = 2132017448;

    public static final int CalendarBlankDayView_Range_End = 2132017449;

    public static final int CalendarBlankDayView_Range_Start = 2132017450;

    public static final int CalendarBlankDayView_Streak = 2132017451;

    public static final int CalendarBlankDayView_Streak_End = 2132017452;

    public static final int CalendarBlankDayView_Streak_Start = 2132017453;

    /**
     * CalendarDayView and its Inactive, Selected and Today forms (2132017454 to 2132017457) sit
     * directly below the CalendarDayView_circleContainerStyle entries declared in the first run.
     */
    public static final int CalendarDayView = 2132017454;

    public static final int CalendarDayView_Inactive = 2132017455;

    public static final int CalendarDayView_Selected = 2132017456;

    public static final int CalendarDayView_Today = 2132017457;

    /**
     * CalendarFooterView_NoElevation (2132017474) is one above CalendarFooterView, which is
     * declared after the Base_ names.
     */
    public static final int CalendarFooterView_NoElevation = 2132017474;

    public static final int CenteredContentCard = 2132017489;

    public static final int CenteredImageRow = 2132017493;

    public static final int CenteredTextRow_Semibold = 2132017497;

    /**
     * DateDescriptionRow (2132017508) is the lowest DateDescriptionRow value and lies one above
     * CreateHabitFooter_contentStyle_Gone (2132017507).
     */
    public static final int DateDescriptionRow = 2132017508;

    public static final int DaySelectView = 2132017522;

    /**
     * ExpandRow (2132017548) and ExpandRow_Inactive (2132017549) lie just below ExpandRow_Small
     * (2132017550) from the first run.
     */
    public static final int ExpandRow = 2132017548;

    public static final int ExpandRow_Inactive = 2132017549;

    public static final int ExpandRow_Small_Secondary = 2132017551;

    public static final int ExpandRow_Source_Bold_Error = 2132017554;

    /**
     * These five FullWidthButtonFooter names (2132017556 to 2132017559 and 2132017561) combine
     * with the two declared in the first run to fill 2132017556 to 2132017562.
     */
    public static final int FullWidthButtonFooter = 2132017556;

    public static final int FullWidthButtonFooter_TopGold = 2132017557;

    public static final int FullWidthButtonFooter_TopPrimary = 2132017558;

    public static final int FullWidthButtonFooter_TopSecondary = 2132017559;

    public static final int FullWidthButtonFooter_TopSecondary_BottomPrimaryBrand = 2132017561;

    /**
     * The four IconRow names take 2132017571 to 2132017574, between IconButton (2132017570) and
     * IconTextPair_Container (2132017575).
     */
    public static final int IconRow = 2132017571;

    public static final int IconRow_BoldTitle = 2132017572;

    public static final int IconRow_BoldTitle_SecondarySubtitle = 2132017573;

    public static final int IconRow_SemiBoldTitle = 2132017574;

    /**
     * LeftContentCard (2132017601) is one above Large_Source_SemiBold_Tertiary (2132017600), the
     * last Large value.
     */
    public static final int LeftContentCard = 2132017601;

    public static final int LeftContentCard_GoldTitle = 2132017602;

    public static final int LeftImageBasicRow = 2132017606;

    public static final int LeftImageRow = 2132017610;

    public static final int LeftImageRow_LargeIcon = 2132017611;

    public static final int LeftImageRow_SmallIcon = 2132017612;

    public static final int LoadingRow = 2132017616;

    /**
     * MedIconRow (2132017629) and MedIconRow_CardBackground (2132017630) lie directly above
     * MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked (2132017628).
     */
    public static final int MedIconRow = 2132017629;

    public static final int MedIconRow_CardBackground = 2132017630;

    /**
     * PriceRow (2132017678) is one above Platform_Widget_AppCompat_Spinner (2132017677) and one
     * below ProgressCalendarDayView (2132017679).
     */
    public static final int PriceRow = 2132017678;

    /**
     * All eight ProgressCalendarDayView names, 2132017679 to 2132017686, are declared in this
     * block. RadioButton (2132017687), declared elsewhere, follows them.
     */
    public static final int ProgressCalendarDayView = 2132017679;

    public static final int ProgressCalendarDayView_Active = 2132017680;

    public static final int ProgressCalendarDayView_Complete = 2132017681;

    public static final int ProgressCalendarDayView_Complete_Active = 2132017682;

    public static final int ProgressCalendarDayView_EndDate = 2132017683;

    public static final int ProgressCalendarDayView_Inactive = 2132017684;

    public static final int ProgressCalendarDayView_Miss = 2132017685;

    public static final int ProgressCalendarDayView_Miss_Active = 2132017686;

    /**
     * RadioButtonRow (2132017688) is one above RadioButton and one below RectangleShapeLayout
     * (2132017689).
     */
    public static final int RadioButtonRow = 2132017688;

    /**
     * ReminderTimeRow (2132017727) and ReminderTimeRow_Inactive (2132017728) sit between
     * Regular_Tertiary (2132017726) and RightAlignedButtonRow (2132017729).
     */
    public static final int ReminderTimeRow = 2132017727;

    public static final int ReminderTimeRow_Inactive = 2132017728;

    /**
     * RightAlignedButtonRow (2132017729) is the lowest value of its family and sits one below
     * RightAlignedButtonRow_Large (2132017730).
     */
    public static final int RightAlignedButtonRow = 2132017729;

    /**
     * ToggleRow, ToggleRow_SecondarySubtitle and ToggleRow_SemiBoldTitle (2132018143 to
     * 2132018145) sit directly above TitleText3_SemiBold_Secondary (2132018142).
     * ToggleRow_SemiBoldTitle_SecondarySubtitle (2132018146) from the first run follows them.
     */
    public static final int ToggleRow = 2132018143;

    public static final int ToggleRow_SecondarySubtitle = 2132018144;

    public static final int ToggleRow_SemiBoldTitle = 2132018145;

    /**
     * The four TriButtonRow names take 2132018147 to 2132018150, between
     * ToggleRow_SemiBoldTitle_SecondarySubtitle (2132018146) and UpgradeFooter (2132018151). The
     * End form comes before Middle and Start in value.
     */
    public static final int TriButtonRow = 2132018147;

    public static final int TriButtonRow_End = 2132018148;

    public static final int TriButtonRow_Middle = 2132018149;

    public static final int TriButtonRow_Start = 2132018150;

}
