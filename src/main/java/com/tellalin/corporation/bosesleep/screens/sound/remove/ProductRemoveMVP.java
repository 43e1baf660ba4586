/*
 * Contract between the product-removal screen and its presenter. The presenter drives the View to
 * build the list, refresh one row, enable or disable the continue button, and leave for the info
 * screen or return to the transfer flow. The Presenter also acts as the adapter's click listener
 * and receives its view, the new product's data and a TumbleManager through setView.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;

import java.util.List;

public class ProductRemoveMVP {
    ProductRemoveMVP() {}

    interface View extends BaseMvp.View {
        void initProductRemoveRecyclerView(List<ProductRemovePreviewState> products, ProductPreview currentlyPlaying, boolean sleeping);

        void updateProductItemView(int position);

        void goToCriticalInfoScreen(ProductPreview newProduct, ProductsDeleteInfo sounds);

        void goToSoundTransferActivity(ProductPreview newProduct, ProductsDeleteInfo sounds);

        void setContinueButtonEnabled(boolean status);
    }

    public interface Presenter extends BaseMvp.Presenter, ProductRemoveAdapter.ProductRemoveListener {
        void setView(ProductRemoveMVP.View view, ProductPreview newProduct, int productSize, int freeCapacity, TumbleManager tumbleManager);

        void onContinueButtonClick();
    }
}
