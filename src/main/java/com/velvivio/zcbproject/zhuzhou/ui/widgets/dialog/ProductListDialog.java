/*
 * Shows a full-screen dialog with products in a two-column grid and reports which card, or which
 * card's company row, the user taps. setData refills a list that the adapter shares, refreshes it
 * and sizes the content area by item count. Taps on a card go to OnChildClick.onItemClick, and
 * taps on its llCompany row go to onCompanyClick. Taps on ivClose or vSpace dismiss the dialog. No
 * callback fires until setOnItemClickListener has supplied a listener, and the listener can be set
 * or replaced at any time because it is read at click time.
 */
package com.velvivio.zcbproject.zhuzhou.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvivio.lbpet.base.dto.ProductItemDto;
import com.velvivio.lbpet.base.widgets.GridDividerItemDecoration;
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.utils.DisplayUtil;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ProductListDialog
 * @Description 产品列表，可选择产品或厂家
 */
public class ProductListDialog extends Dialog implements View.OnClickListener {
    /**
     * Backing list owned by the dialog and shared with the adapter. setData changes it in place,
     * so the grid reflects changes only after notifyDataSetChanged.
     */
    private final List<ProductItemDto> productList = new ArrayList<>();
    private ImageView ivClose;
    private View vSpace;
    private RecyclerView rvItems;
    private FrameLayout flContent;
    private ProductAdapter adapter;
    private OnChildClick onClickListener;

    public ProductListDialog(@NonNull Context context) {
        super(context, R.style.transparent_style_dialog);
        initView(context);
    }

    public ProductListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.zhuzhou_dialog_product_list);
        // The window fills the whole screen, and vSpace and ivClose are wired below so that taps
        // on them dismiss the dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.ButtomInOutAnim);
        setCanceledOnTouchOutside(true);

        flContent = findViewById(R.id.flContent);
        ivClose = findViewById(R.id.ivClose);
        vSpace = findViewById(R.id.vSpace);
        rvItems = findViewById(R.id.rvItems);

        ivClose.setOnClickListener(this);
        vSpace.setOnClickListener(this);

        // Two columns, so every row holds two products.
        rvItems.setLayoutManager(new GridLayoutManager(context, 2));
        rvItems.addItemDecoration(new GridDividerItemDecoration(context, 8.5f, 15f));

        adapter = new ProductAdapter(productList);
        // The product is looked up by position in the adapter at tap time, and taps are ignored
        // while no listener is set.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != ProductListDialog.this.onClickListener) {
                    ProductItemDto product = ProductListDialog.this.adapter.getItem(position);
                    ProductListDialog.this.onClickListener.onItemClick(product);
                }
            }
        });

        rvItems.setAdapter(adapter);
    }

    /**
     * Replaces the contents, and a null list just empties the grid. More than 4 items, which means
     * over two rows, fixes the content height at 517dp; for example, 5 items get the fixed height
     * while 4 wrap their content.
     */
    public void setData(@Nullable List<ProductItemDto> catsList) {

        productList.clear();
        if (null != catsList)
            productList.addAll(catsList);
        adapter.notifyDataSetChanged();
        if (productList.size() > 4 && null != flContent) {
            flContent.getLayoutParams().height = (int) DisplayUtil.dp2px(getContext(), 517);
        } else {
            flContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void setOnItemClickListener(OnChildClick onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            dismiss();
        } else if (v == vSpace) {
            dismiss();
        }
    }

    /**
     * One callback for each of the two tap targets: the company row inside a card, and the card
     * itself.
     */
    public interface OnChildClick {
        void onCompanyClick(ProductItemDto productItemDto);

        void onItemClick(ProductItemDto productItemDto);
    }

    /**
     * Inner, non-static class so that convert can read the dialog's onClickListener field.
     */
    class ProductAdapter extends BaseQuickAdapter<ProductItemDto, BaseViewHolder> {

        public ProductAdapter(List<ProductItemDto> data) {
            super(R.layout.zhuzhou_dialog_product_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductItemDto item) {
            Context ctx = helper.itemView.getContext();
            LinearLayout llCompany = helper.getView(R.id.llCompany);
            // Set again on every bind, so a recycled card reports the item it currently shows. The
            // dialog's listener is read when the click happens.
            llCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("ProductListDialog", "onClick: company");
                    if (null != onClickListener) {
                        onClickListener.onCompanyClick(item);
                    }
                }
            });
            ImageView mIvPic = helper.getView(R.id.ivPic);
            // Loads the item's picture into the card through the shared GlideUtils instance.
            GlideUtils.getInstances().loadNormalImg(
                    ctx,
                    mIvPic,
                    item.getPic());

            TextView tvProductName = helper.getView(R.id.tvProductName);
            TextView tvPrice = helper.getView(R.id.tvPrice);
            TextView tvCompany = helper.getView(R.id.tvCompany);

            tvProductName.setText(item.getName());
            // Wraps the raw price value in a fixed label and a per-set unit.
            tvPrice.setText("参考售价：" + item.getPrice() + "元/套");
            // Concatenating with an empty string turns the manufacturer value into text, whatever
            // its type.
            tvCompany.setText("" + item.getManufacturer());
        }
    }
}
