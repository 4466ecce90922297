package com.solrenix.film.sb.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.props.ArgList;
import com.solrenix.film.sb.R;
import com.zalvilix.ActionDispatcher;

/** A withdrawal order's detail: shows the order image given in the "image" extra. */
public class TradeDetailActivity extends AppCompatActivity {
    /** The screen's delegated properties; it has none. */
    public static final ArgList[] properties = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);
        ActionDispatcher.loadImage(getIntent().getStringExtra("image"), findViewById(R.id.iv_order_image));
    }
}
