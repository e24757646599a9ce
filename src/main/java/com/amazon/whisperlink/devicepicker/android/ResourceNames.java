/*
 * Holds the string names that ResourceUtil uses to find resources by reflection: it loads the
 * class named by the resources package plus ".R$" plus a type, then reads the static field with
 * the given name. Each value must therefore match an R class or field name exactly, including
 * case; a mismatch is not caught at compile time but yields id 0 at run time. The TYPE_ constants
 * name the inner classes, and the rest name fields inside them.
 */
package com.amazon.whisperlink.devicepicker.android;

/**
 * Type and field names of the resource R class, resolved by reflection in
 * {@link ResourceUtil}.
 */
public class ResourceNames {
    public static final String TITLE_TEXT_ID = "title_text";
    public static final String RADIO_BUTTON_ID = "radioBtn";
    public static final String ICON_WHISPERPLAY = "ic_whisperplay";
    /**
     * TYPE_ values become the inner-class part of the lookup, so TYPE_ID with DEVICE_LIST_ID reads
     * field deviceList of R$id.
     */
    public static final String TYPE_ID = "id";
    public static final String TYPE_LAYOUT = "layout";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_STYLE = "style";
    public static final String CHECK_BUTTON_OFF_DRAWABLE = "btn_check_buttonless_off_amazon_dark";
    public static final String DEVICE_LIST_ID = "deviceList";
    public static final String ROW_LAYOUT = "devicepicker_row";
    public final static String POPUP_ROW_LAYOUT = "devicepicker_popup_row";
    public static final String LIST_LAYOUT = "devicepicker_list";
    public static final String TITLE_LAYOUT = "devicepicker_title";
    public static final String TITLE_TEXT1_ID = "title_text1";
    public static final String TITLE_TEXT2_ID = "title_text2";
    public static final String DIVIDER_ID = "divider";
    public static final String DIVIDER_COLOR = "divider_color";
    public static final String FLING_BUTTON_DESCRIPTION = "fling_button_content_description";
    public static final String HEADER_BACKGROUND = "header_background";
    public static final String TITLE_STYLE = "TitleStyle";
    public static final String SUBTITLE_STYLE = "SubTitleStyle";
    /**
     * Dimension field names are camelCase and must keep that exact spelling to resolve.
     */
    public static final String HEADER_PADDING_LEFT = "headerPaddingLeft";
    public static final String HEADER_PADDING_RIGHT = "headerPaddingRight";
    public static final String HEADER_PADDING_TOP = "headerPaddingTop";
    public static final String HEADER_PADDING_BOTTOM = "headerPaddingBottom";
    /**
     * If the popup background drawable does not resolve, DialogHelper.create uses the modal
     * dialog; if this header layout does not resolve, the popup is shown without a header.
     */
    public static final String POPUP_HEADER_LAYOUT = "list_popup_window_header";
    public static final String POPUP_BACKGROUND_DRAWABLE = "popup_destination_picker_amazon_dark";
    public static final String POPUP_WIDTH_DIMEN = "popupWindowWidth";
    /**
     * Used both as the popup's starting height and as its height whenever the list is empty.
     */
    public static final String POPUP_MIN_HEIGHT_DIMEN = "popupWindowMinHeight";
    public final static String POPUP_VERTICAL_OFFSET_DIMEN = "popupWindowVerticalOffset";
    public static final String TITLE_DESCRIPTION_ID = "title_description";
    public static final String DIVIDER_HEIGHT_DIMEN = "dividerHeight";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_DIMEN = "dimen";
}
