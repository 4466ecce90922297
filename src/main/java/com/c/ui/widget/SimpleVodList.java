package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.List;

/** The app's VOD grid: a set number of columns, one cell per item. */
public class SimpleVodList extends GridView {
    public SimpleVodList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCols(int cols) {
        setNumColumns(cols);
    }

    public void setItems(List<?> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }
}
