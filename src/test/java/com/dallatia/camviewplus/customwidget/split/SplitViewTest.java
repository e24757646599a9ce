package com.dallatia.camviewplus.customwidget.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplitViewTest {
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onSplit(LiveSplitViewModelEvent event) {
        posted.add(event.getEventType());
    }

    @Test
    public void eachSplitButtonPostsItsPaneCountAndMarksIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplitView view = new SplitView(activity);
        view.setSplitType(4);
        assertTrue(view.findViewById(R.id.split_4).isSelected());
        EventBus.getDefault().register(this);
        try {
            int[] ids = {R.id.split_1, R.id.split_4, R.id.split_6, R.id.split_8, R.id.split_9, R.id.split_16};
            for (int id : ids) {
                view.findViewById(id).performClick();
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of(1, 4, 6, 8, 9, 16), posted);
        assertTrue(view.findViewById(R.id.split_16).isSelected());
        assertFalse(view.findViewById(R.id.split_4).isSelected());
        view.setLand(true);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) view.findViewById(R.id.split_row1)).getOrientation());
    }
}
