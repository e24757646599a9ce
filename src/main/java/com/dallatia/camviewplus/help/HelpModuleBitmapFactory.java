/*
 * Builds the pages of an in-app help screen as bitmaps, each one a drawable background with
 * localized text blocks painted over it in white. getHelpModuleBitmapList picks a tab by its
 * index. The per-tab builders then pair each background drawable with a list of HelpTextBlock
 * values from HelpItemProvider, and getHelpModuleBitmap does the drawing. The device year class
 * lives in a static field that all page builders read; only getHelpModuleBitmapList sets it, so
 * the private builders rely on that entry point having run first. Each call creates new bitmaps,
 * so a whole tab is rendered again every time.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.IntegerRes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dallatia.camviewplus.BuildConfig;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.config.ProductFactory;
import com.facebook.device.yearclass.YearClass;

import java.util.ArrayList;
import java.util.List;

public class HelpModuleBitmapFactory {

    /**
     * Stays 0 until getHelpModuleBitmapList first runs. getHelpModuleBitmap reads it both when
     * loading the background and when picking the bitmap config.
     */
    private static int yearClass;

    /**
     * 获取帮助图片列表
     *
     * @return 帮助图片列表
     */
    public static List<Bitmap> getHelpModuleBitmapList(Context context, int tabTag) {
        // yearClass is stored in a static field before any page is built, because every
        // getHelpModuleBitmap call below reads it to scale the background and choose the bitmap
        // config.
        yearClass = YearClass.get(context.getApplicationContext());

        // Tab indices 0 to 4 map to live, playback, file list, device and notification. Any other
        // value, negative ones included, falls through to the AI pages; for example, tabTag 7
        // gives the two AI bitmaps.
        if (tabTag == 0) {
            return getHelpModuleLiveBitmapList(context);
        } else if (tabTag == 1) {
            return getHelpModulePlaybackBitmapList(context);
        } else if (tabTag == 2) {
            return getHelpModuleFilelistBitmapList(context);
        } else if (tabTag == 3) {
            return getHelpModuleDeviceBitmapList(context);
        } else if(tabTag == 4) {
            return getHelpModuleNotificationBitmapList(context);
        } else {// ai
            return getHelpModuleAIBitmapList(context);
        }

    }

    /**
     * Builds the two AI pages, both drawn with the default text size.
     */
    private static List<Bitmap> getHelpModuleAIBitmapList(Context context) {
        List<Bitmap> helpModuleBitmaps = new ArrayList<>();

        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpai1, getHelpAIFirstList()));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpai2, getHelpAISecondList()));
        return helpModuleBitmaps;
    }
    /**
     * 获取实时帮助图片列表
     *
     * @return 实时帮助图片列表
     */
    private static List<Bitmap> getHelpModuleLiveBitmapList(Context context) {
        List<Bitmap> helpModuleBitmaps = new ArrayList<>();

        // Pages are appended in the order of their backgrounds. This first page uses the custom
        // text size resource instead of the default.
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive1, getHelpLiveFirstList(), R.integer.help_custom_text_size));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive2, getHelpLiveSecondList()));
        // Only the bascom build has its own third page; this build's live tab therefore always gets
        // pages 3, 4 and 5.
        if(BuildConfig.APPLICATION_ID.equals("com.dallatia.bascom")){
            helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive3, getBascomHelpLiveThirdList()));
        }else{
            helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive3, getHelpLiveThirdList()));
            helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive4, getHelpLiveFourthList()));
            helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive5, getHelpLiveFifthList()));
        }

        // The sixth page is added after either branch, so the list holds 4 pages for the one
        // matching application ID and 6 otherwise.
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive6, getHelpLiveSixthList()));

        return helpModuleBitmaps;
    }

    /**
     * This getter and the ones like it forward the list from HelpItemProvider unchanged.
     */
    private static List<HelpTextBlock> getHelpLiveFirstList() {
       return HelpItemProvider.liveFirst();
    }

    private static List<HelpTextBlock> getHelpLiveSecondList() {
       return HelpItemProvider.liveSecond();
    }

    private static List<HelpTextBlock> getHelpLiveThirdList() {
        return HelpItemProvider.liveThird();
    }

    private static List<HelpTextBlock> getBascomHelpLiveThirdList() {
        return HelpItemProvider.bascomLiveThird();
    }

    private static List<HelpTextBlock> getHelpLiveFourthList() {
        return HelpItemProvider.liveFourth();
    }

    private static List<HelpTextBlock> getHelpLiveFifthList() {
        return HelpItemProvider.liveFifth();
    }

    private static List<HelpTextBlock> getHelpLiveSixthList() {
        return HelpItemProvider.liveSixth();
    }

    /**
     * 获取回放帮助图片列表
     *
     * @return 回放帮助图片列表
     */
    private static List<Bitmap> getHelpModulePlaybackBitmapList(Context context) {
        List<Bitmap> helpModuleBitmaps = new ArrayList<>();

        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback1, getHelpPlaybackFirstList()));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback2, getHelpPlaybackSecondList()));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback3, getHelpPlaybackThirdList()));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback4, getHelpPlaybackFourthList()));
        // The fifth page is the only playback page drawn with the custom text size.
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback5, getHelpPlaybackFifthList(), R.integer.help_custom_text_size));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback6, getHelpPlaybackSixthList()));

        return helpModuleBitmaps;
    }

    private static List<HelpTextBlock> getHelpPlaybackFirstList() {
        return HelpItemProvider.playbackFirst();
    }

    private static List<HelpTextBlock> getHelpPlaybackSecondList() {
       return HelpItemProvider.playbackSecond();
    }

    private static List<HelpTextBlock> getHelpPlaybackThirdList() {
        return HelpItemProvider.playbackThird();
    }

    private static List<HelpTextBlock> getHelpPlaybackFourthList() {
       return HelpItemProvider.playbackFourth();
    }

    private static List<HelpTextBlock> getHelpPlaybackFifthList() {
        return HelpItemProvider.playbackFifth();
    }

    private static List<HelpTextBlock> getHelpPlaybackSixthList() {
        return HelpItemProvider.playbackSixth();
    }

    /**
     * 获取文件列表帮助图片列表
     *
     * @return 文件列表帮助图片列表
     */
    private static List<Bitmap> getHelpModuleFilelistBitmapList(Context context) {
        List<Bitmap> helpModuleBitmaps = new ArrayList<>();

        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpfilelist1, getHelpFilelistFirstList()));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpfilelist2, getHelpFilelistSecondList()));

        return helpModuleBitmaps;
    }

    private static List<HelpTextBlock> getHelpFilelistFirstList() {
        return HelpItemProvider.filelistFirst();
    }

    private static List<HelpTextBlock> getHelpFilelistSecondList() {
        return HelpItemProvider.filelistSecond();
    }

    /**
     * 获取设备帮助图片列表
     *
     * @return 设备帮助图片列表
     */
    private static List<Bitmap> getHelpModuleDeviceBitmapList(Context context) {
        List<Bitmap> helpModuleBitmaps = new ArrayList<>();

        // The device tab has a single page.
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpdevice1, getHelpDeviceFirstList()));

        return helpModuleBitmaps;
    }

    private static List<HelpTextBlock> getHelpDeviceFirstList() {
        return HelpItemProvider.deviceFirst();
    }
    /**
     * 获取通知帮助图片列表
     *
     * @return 通知帮助图片列表
     */
    private static List<Bitmap> getHelpModuleNotificationBitmapList(Context context) {
        List<Bitmap> helpModuleBitmaps = new ArrayList<>();

        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpnotification1, getHelpNotificationFirstList()));
        helpModuleBitmaps.add(getHelpModuleBitmap(context, R.drawable.helpnotification2, getHelpNotificationSecondList()));

        return helpModuleBitmaps;
    }

    private static List<HelpTextBlock> getHelpNotificationFirstList() {
        // Chooses one of two text variants for the first notification page, depending on whether
        // the current product configuration shows notifications. Both variants use the same
        // background.
        if (!ProductFactory.current.showNotification()){
            return HelpItemProvider.notificationFirstWithoutNotification();
        }else {
            return HelpItemProvider.notificationFirstWithNotification();
        }
    }

    private static List<HelpTextBlock> getHelpNotificationSecondList() {
        return HelpItemProvider.notificationSecond();
    }
    /**
     * These return a raw List, which is passed on unchecked as List<HelpTextBlock>. Each element
     * is assigned to a HelpTextBlock while drawing, so an element of any other type throws
     * ClassCastException there.
     */
    private static List getHelpAIFirstList() {
        return HelpItemProvider.aiFirst();
    }

    private static List getHelpAISecondList() {
        return HelpItemProvider.aiSecond();
    }

    /**
     * 根据底板背景图以及文字块集合，获取帮助图片
     *
     * @param backgroundImageResId 底板背景图
     * @param textBlockList        文字块集合
     * @return 帮助图片
     */
    private static Bitmap getHelpModuleBitmap(Context context, int backgroundImageResId, List<HelpTextBlock> textBlockList) {
        // Default-size overload that renders with R.integer.help_text_size_default.
        return getHelpModuleBitmap(context, backgroundImageResId, textBlockList, R.integer.help_text_size_default);
    }

    /**
     * 根据底板背景图以及文字块集合，获取帮助图片
     *
     * @param backgroundImageResId 底板背景图
     * @param textBlockList        文字块集合
     * @param myTextSizeId         文字大小资源
     * @return 帮助图片
     */
    private static Bitmap getHelpModuleBitmap(Context context, int backgroundImageResId, List<HelpTextBlock> textBlockList, @IntegerRes int myTextSizeId) {
        // The background comes from BitmapUtils with the current year class. Its width and height
        // set the size of the output page, so each text block's x, y and width are in that
        // bitmap's pixels.
        Bitmap backgroundBitmap = BitmapUtils.getBitmap(backgroundImageResId, yearClass);

        int width = backgroundBitmap.getWidth();
        int height = backgroundBitmap.getHeight();

        Bitmap resultBitmap;
        // From this year class on the page is drawn in ARGB_8888; below it RGB_565 is used, which
        // has no alpha and half the memory per pixel.
        if (yearClass >= YearClass.CLASS_2013) {
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }
        // Source and destination rectangles are both the full width by height, so the background
        // is copied 1:1 with no scaling. Dithering reduces banding when the target is RGB_565.
        Canvas canvas = new Canvas(resultBitmap);
        Paint bgPaint = new Paint();
        bgPaint.setDither(true);
        bgPaint.setFilterBitmap(true);
        canvas.drawBitmap(backgroundBitmap, new Rect(0, 0, width, height),
                new Rect(0, 0, width, height), bgPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // setTextSize takes pixels, so the integer resource is used as a raw pixel size and gives
        // a different physical size on screens of different density.
        textPaint.setTextSize(context.getResources().getInteger(myTextSizeId));

        for (int i = 0; i < textBlockList.size(); i++) {
            HelpTextBlock textBlock = textBlockList.get(i);

            StaticLayout textLayout;
            // Each block holds a string resource id, so the text is resolved in the context's
            // current locale at draw time.
            String text = context.getResources().getString(textBlock.textRes);

            // A null alignment falls back to ALIGN_NORMAL. In both branches lines wrap at
            // textBlock.width, with spacing multiplier 1.0, no extra spacing, and font padding
            // included.
            if (textBlock.alignment != null) {
                textLayout = new StaticLayout(
                        text,
                        textPaint,
                        textBlock.width,
                        textBlock.alignment,
                        1.0F,
                        0.0F,
                        true);
            } else {
                textLayout = new StaticLayout(
                        text,
                        textPaint,
                        textBlock.width,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0F,
                        0.0F,
                        true);
            }

            // StaticLayout draws from (0,0), so the origin is moved to the block's top-left
            // corner. save and restore stop the translations from adding up: blocks at (10,20) and
            // (30,40) would otherwise land at (10,20) and (40,60).
            canvas.save();
            canvas.translate(textBlock.x, textBlock.y);
            textLayout.draw(canvas);
            canvas.restore();
        }

        return resultBitmap;
    }
}
