package com.solrenix.film.sb.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.Melvetro.ClickActionLambda;
import com.listener.DebouncedClickListener;
import com.props.ArgList;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeOrder;
import com.zalvilix.ActionDispatcher;

/** A withdrawal order's detail: shows the order image given in the "image" extra; a click on the order id (the "orderId" extra) copies it. */
public class TradeDetailActivity extends AppCompatActivity {
    /** The screen's delegated properties; it has none. */
    public static final ArgList[] properties = {};
    public TextView orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);
        ActionDispatcher.loadImage(getIntent().getStringExtra("image"), findViewById(R.id.iv_order_image));
        String id = getIntent().getStringExtra("orderId");
        TradeOrder order = new TradeOrder(id == null ? "" : id);
        orderId = findViewById(R.id.tv_order_id);
        orderId.setText(order.getId());
        orderId.setOnClickListener(new DebouncedClickListener(500, new ClickActionLambda(this, order, 19)));
    }
}
