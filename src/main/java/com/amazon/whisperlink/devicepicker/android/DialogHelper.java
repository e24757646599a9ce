/*
 * Shows a list of devices in one of two ways behind a single interface: a modal Dialog built from
 * a title layout stacked above a list layout, or a ListPopupWindow anchored to a view with an
 * optional header. create() picks the popup form only when the popup resources are present, and
 * otherwise falls back to the dialog. A caller first calls show with the adapter, listeners and
 * header texts. isShowing, dismiss and refresh then act on the window from the latest show; before
 * any show, isShowing returns false and dismiss does nothing. Resource ids are looked up by name
 * through ResourceUtil.getResId, which returns 0 when a name is missing.
 */
package com.amazon.whisperlink.devicepicker.android;

import static com.amazon.whisperlink.devicepicker.android.ResourceUtil.getResId;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

/**
 * This class is a helper that hides whether the device list is shown in a modal
 * dialog or in a list popup window.
 */
public abstract class DialogHelper {
    private static final String LOG_TAG = "DialogUtil";
    /**
     * Builds a new window on each call and shows it; deviceType and deviceName fill the two header
     * text views, and both forms report dismissal through dismissListener.
     */
    public abstract void show(final Context context, final View anchorView,
            final ArrayAdapter arrayAdapter,
            final OnItemClickListener itemClickListener,
            final OnDismissListener dismissListener, final String deviceType,
            final String deviceName, View customView);

    public abstract boolean isShowing();
    public abstract void dismiss();
    public abstract void refresh();

    /**
     * Returns an appropriate DialogHelper depending on platform
     *
     * @param context the context being hosted
     * @return an instance of DialogHelper
     */
    public static DialogHelper create(final Context context) {
        // Passes only when the platform check succeeds and the popup background drawable resolves
        // to a nonzero id.
        if (ResourceUtil.hasPopupResources(context)) {
            return new PopupWindowHelper();
        }
        else {
            return new ModalDialogHelper();
        }
    }

    @SuppressWarnings("rawtypes")
    private static class ModalDialogHelper extends DialogHelper {
        private Dialog dialog;
        /**
         * Kept in a field so that internalDismissListener reads it when the dialog closes; a later
         * show therefore replaces the listener that receives the callback.
         */
        private OnDismissListener dismissListener;
        /**
         * Adapts the Dialog's DialogInterface dismiss callback to the
         * PopupWindow.OnDismissListener that callers pass in, and does nothing when no listener
         * was given.
         */
        private DialogInterface.OnDismissListener internalDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        };

        @SuppressWarnings("unchecked")
        @Override
        public void show(final Context context,
                final View anchorView,
                final ArrayAdapter arrayAdapter,
                final OnItemClickListener itemClickListener,
                final OnDismissListener onDismissListener,
                final String deviceType,
                final String deviceName,
                View customView) {
            // Assigned before the dialog exists, so the listener is already in place whenever the
            // dialog is dismissed.
            this.dismissListener = onDismissListener;

            View contentView = buildContentView(context, deviceType, deviceName);

            dialog = new Dialog(context);
            // Android requires window features to be requested before setContentView, so this call
            // must stay ahead of the next step.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(contentView);
            // A touch outside the dialog or the back key closes it, and that dismissal still
            // reaches the caller through internalDismissListener.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            dialog.setOnDismissListener(internalDismissListener);

            // The empty view is optional and is found only if the list layout declares
            // android.R.id.empty.
            final View emptyView = dialog.findViewById(android.R.id.empty);

            // The list layout must contain this id, because the adapter and click listener are set
            // on the result without a null check.
            final ListView deviceList = dialog.findViewById(getResId(context, ResourceNames.TYPE_ID,
                    ResourceNames.DEVICE_LIST_ID));

            deviceList.setAdapter(arrayAdapter);
            deviceList.setOnItemClickListener(itemClickListener);

            // When one is present, the ListView shows the empty view in place of rows whenever the
            // adapter has no items.
            if (emptyView != null) {
                deviceList.setEmptyView(emptyView);
            }

            dialog.show();
        }

       @Override
        public boolean isShowing() {
            // Returns false before the first show, when no dialog exists yet.
            return (dialog != null) && (dialog.isShowing());
        }

        @Override
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * Inflates the list layout and the title layout, writes deviceType and deviceName into the
         * title's two text views, and stacks the title above the list in a vertical LinearLayout.
         */
        private View buildContentView(final Context context, final String deviceType,
                final String deviceName) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so the view stays unattached until addView below places it
            // inside the LinearLayout.
            View list = inflater.inflate(getResId(context, ResourceNames.TYPE_LAYOUT,
                    ResourceNames.LIST_LAYOUT), null);

            // create a linear layout to hold both header and list view
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            View titleView = inflater.inflate(getResId(context, ResourceNames.TYPE_LAYOUT,
                    ResourceNames.TITLE_LAYOUT), null);

            TextView t1 = titleView.findViewById(getResId(context, ResourceNames.TYPE_ID,
                    ResourceNames.TITLE_TEXT1_ID));
            TextView t2 = titleView.findViewById(getResId(context, ResourceNames.TYPE_ID,
                    ResourceNames.TITLE_TEXT2_ID));
            t1.setText(deviceType);
            t2.setText(deviceName);

            // The add order fixes the layout: the title goes on top and the list goes beneath it.
            layout.addView(titleView);
            layout.addView(list);

            View v = list.findViewById(getResId(
                    context, ResourceNames.TYPE_ID, ResourceNames.DIVIDER_ID));
            // The divider is optional, so it is recolored only when the list layout contains it.
            if (v != null) {
                v.setBackgroundResource(getResId(context,
                        ResourceNames.TYPE_DRAWABLE, ResourceNames.DIVIDER_COLOR));
            }

            return layout;
        }

        @Override
        public void refresh() {
        }
    }

    private static class PopupWindowHelper extends DialogHelper {
        /**
         * Held together with the adapter and context so that refresh can resize the popup after
         * show has returned.
         */
        private ListPopupWindow popupWindow;
        @SuppressWarnings("rawtypes")
        private ArrayAdapter adapter;
        private Context context;

        @SuppressWarnings("unchecked")
        @Override
        public void show(final Context context, final View anchorView,
                final ArrayAdapter arrayAdapter,
                final OnItemClickListener itemClickListener,
                final OnDismissListener dismissListener,
                final String deviceType,
                final String deviceName,
                View customView) {
            // Saved for refresh, which needs the adapter's item count and the context's resources.
            this.context = context;
            this.adapter = arrayAdapter;

            View headerView = buildHeaderView(context, deviceType, deviceName);
            popupWindow = new ListPopupWindow(context);
            // Appears before list content
            if (headerView != null) {
                popupWindow.setPromptView(headerView);
            }
            popupWindow.setAdapter(arrayAdapter);
            popupWindow.setAnchorView(anchorView);
            popupWindow.setWidth(context.getResources().getDimensionPixelSize(
                    getResId(context, ResourceNames.TYPE_DIMEN, ResourceNames.POPUP_WIDTH_DIMEN)));
            // The popup opens at the minimum-height dimension; refresh later switches it to
            // WRAP_CONTENT once the adapter has items.
            popupWindow.setHeight(context.getResources().getDimensionPixelSize(
                    getResId(context, ResourceNames.TYPE_DIMEN, ResourceNames.POPUP_MIN_HEIGHT_DIMEN)));
            // A modal ListPopupWindow takes input focus, so a touch outside it dismisses it and
            // fires dismissListener.
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
                    getResId(context, ResourceNames.TYPE_DRAWABLE, ResourceNames.POPUP_BACKGROUND_DRAWABLE)));
            // The vertical offset is only applied when its dimension resource exists.
            int offsetResID = getResId(context, ResourceNames.TYPE_DIMEN, ResourceNames.POPUP_VERTICAL_OFFSET_DIMEN);
            if (offsetResID > 0) {
                int offset = context.getResources().getDimensionPixelSize(offsetResID);
                popupWindow.setVerticalOffset(offset);
            }

            popupWindow.setOnItemClickListener(itemClickListener);
            popupWindow.setOnDismissListener(dismissListener);
            popupWindow.show();
            // ListPopupWindow creates its ListView only when it is shown, so the divider settings
            // below must run after show().
            ListView popupList = popupWindow.getListView();
            popupList.setDivider(context.getResources().getDrawable(
                    getResId(context, ResourceNames.TYPE_DRAWABLE, ResourceNames.DIVIDER_COLOR)));
            popupList.setDividerHeight(context.getResources().getDimensionPixelSize(
                    getResId(context, ResourceNames.TYPE_DIMEN, ResourceNames.DIVIDER_HEIGHT_DIMEN)));
            // Turns off dividers next to header and footer views, so only the rows themselves are
            // separated.
            popupList.setHeaderDividersEnabled(false);
            popupList.setFooterDividersEnabled(false);
        }

        @Override
        public void refresh() {
            // Does nothing unless the popup is showing; for example, 3 items set WRAP_CONTENT,
            // while 0 items restore the minimum height so an empty popup keeps its size.
            if (isShowing()) {
                if (adapter.getCount() > 0) {
                    popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
                } else {
                    popupWindow.setHeight(context.getResources().getDimensionPixelSize(getResId(
                            context, ResourceNames.TYPE_DIMEN, ResourceNames.POPUP_MIN_HEIGHT_DIMEN)));
                }
                // Calling show on a ListPopupWindow that is already showing applies the new height
                // to the open popup.
                popupWindow.show();
            }
        }

        @Override
        public boolean isShowing() {
            return popupWindow != null && popupWindow.isShowing();
        }

        @Override
        public void dismiss() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        /**
         * Returns null when the header layout resource is missing, and show then skips setting a
         * prompt view; otherwise the header's android.R.id.text1 and text2 views receive
         * deviceType and deviceName.
         */
        private View buildHeaderView(final Context context, final String deviceType, final String deviceName) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No header when the header layout resource is missing.
            int headerLayoutId = getResId(context, ResourceNames.TYPE_LAYOUT, ResourceNames.POPUP_HEADER_LAYOUT);
            if (headerLayoutId == 0) {
                return null;
            }
            View header = inflater.inflate(headerLayoutId, null);

            TextView t1 = header.findViewById(android.R.id.text1);
            TextView t2 = header.findViewById(android.R.id.text2);
            t1.setText(deviceType);
            t2.setText(deviceName);

            return header;
        }
    }
}
