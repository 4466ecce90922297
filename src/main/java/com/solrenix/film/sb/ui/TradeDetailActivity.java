package com.solrenix.film.sb.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.Melvetro.ClickActionLambda;
import com.listener.DebouncedClickListener;
import com.pages.ClosingPage;
import com.sheet.DismissibleSheet;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeOrder;
import com.zalvilix.ActionDispatcher;

/**
 * A withdrawal order's detail under a back page: shows the order image given in the "image" extra, larger in a sheet on a click;
 * a click on the order id (the "orderId" extra) copies it.
 */
public class TradeDetailActivity extends AppCompatActivity {
    public TextView orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);
        AppCompatImageView image = findViewById(R.id.iv_order_image);
        ActionDispatcher.loadImage(getIntent().getStringExtra("image"), image);
        image.setOnClickListener(v -> {
            DismissibleSheet sheet = new DismissibleSheet(this);
            ImageView large = new ImageView(this);
            large.setImageDrawable(image.getDrawable());
            sheet.setContentView(large);
            sheet.show();
        });
        ((ViewGroup) image.getParent()).addView(new ClosingPage(this, this::finish), 0);
        String id = getIntent().getStringExtra("orderId");
        TradeOrder order = new TradeOrder(id == null ? "" : id);
        orderId = findViewById(R.id.tv_order_id);
        orderId.setText(order.getId());
        orderId.setOnClickListener(new DebouncedClickListener(500, new ClickActionLambda(this, order, 19)));
    }
}
