/*
 * Screen that lists installed products with a selection state, so the user can choose which to
 * remove for a new product. newIntent puts the new product, its size and the free capacity into
 * extras. onCreate binds BluetoothLeService, and the presenter receives the view, those extras and
 * the TumbleManager only once the binder connects, so every presenter-driven call such as
 * initProductRemoveRecyclerView comes after the connection. The caller gets a result in one of two
 * ways: directly from goToSoundTransferActivity, or forwarded from the info screen started with
 * CRITICAL_INFO_REQUEST.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.ActivityProductRemoveBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.threeten.bp.ZonedDateTime;

@AndroidEntryPoint
public class ProductRemoveActivity extends Hilt_ProductRemoveActivity implements ProductRemoveMVP.View {

    private static final String TRANSFER_REMOVE_SOUNDS_SCREEN = "Transfer-Remove-Sounds";
    private static final String EXTRA_FREE_CAPACITY = "freeCapacity";
    private static final String EXTRA_PRODUCT_INFORMATION = "newProductInformation";
    private static final String EXTRA_PRODUCT_SIZE = "newProductSize";
    /**
     * Request code checked in onActivityResult. Only its distinctness among this activity's
     * requests matters.
     */
    private static final int CRITICAL_INFO_REQUEST = 478;

    @Inject
    ProductRemoveMVP.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    UrlProvider urlProvider;

    private ActivityProductRemoveBinding binding;
    private ProductRemoveAdapter productRemoveAdapter;

    /**
     * Presenter setup happens here rather than in onCreate, so the presenter has no view until the
     * service binds. The cast requires the binder to be BluetoothLeService's LocalBinder.
     */
    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            BluetoothLeService.LocalBinder localBinder = (BluetoothLeService.LocalBinder) binder;

            Intent intent = getIntent();
            ProductPreview newProduct = (ProductPreview) intent.getSerializableExtra(EXTRA_PRODUCT_INFORMATION);
            // A missing extra yields 0 for both the capacity and the size.
            int freeCapacity = intent.getIntExtra(EXTRA_FREE_CAPACITY, 0);
            int productSize = intent.getIntExtra(EXTRA_PRODUCT_SIZE, 0);
            presenter.setView(ProductRemoveActivity.this, newProduct, productSize, freeCapacity, localBinder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * The extras are stored under the same keys that onServiceConnected reads back. The product is
     * read with getSerializableExtra, so it must survive Serializable marshalling.
     */
    public static Intent newIntent(Context context, ProductPreview newProduct, int productSizeInBytes, int freeCapacity) {
        final Intent intent = new Intent(context, ProductRemoveActivity.class);
        intent.putExtra(EXTRA_PRODUCT_INFORMATION, newProduct);
        intent.putExtra(EXTRA_PRODUCT_SIZE, productSizeInBytes);
        intent.putExtra(EXTRA_FREE_CAPACITY, freeCapacity);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProductRemoveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent bleServiceIntent = new Intent(this, BluetoothLeService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The binding is released in
        // onDestroy, so the two calls must stay paired.
        bindService(bleServiceIntent, bleServiceConnection, BIND_AUTO_CREATE);

        binding.continueButton.setOnClickListener((v) -> onContinueButtonClicked());
        binding.cancelTransferButton.setOnClickListener((v) -> onCancelTransferButtonClick());
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(true, false,
                Integer.valueOf(R.string.sound_library_remove_title), Integer.valueOf(R.color.main_background));
    }

    public void onContinueButtonClicked() {
        presenter.onContinueButtonClick();
    }

    public void onCancelTransferButtonClick() {
        // Cancelling leaves through the base class's closeUntilHomeScreen instead of setting a
        // result for the caller.
        closeUntilHomeScreen(false);
    }

    @Override
    public void initProductRemoveRecyclerView(List<ProductRemovePreviewState> products, ProductPreview currentlyPlaying, boolean sleeping) {
        // Change animations are turned off so that notifyItemChanged from updateProductItemView
        // redraws a row in place. The currently playing product reaches the adapter only when
        // sleeping is true; otherwise null is passed and no row is locked.
        binding.productRemoveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) binding.productRemoveRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        productRemoveAdapter = new ProductRemoveAdapter(urlProvider, products, presenter, imageLoader, sleeping ? currentlyPlaying : null);
        binding.productRemoveRecyclerView.setAdapter(productRemoveAdapter);
    }

    @Override
    public void updateProductItemView(int position) {
        // initProductRemoveRecyclerView must have run first, or productRemoveAdapter is still
        // null. The position indexes the list that was passed there.
        productRemoveAdapter.updateProductItemView(position);
    }

    @Override
    public void goToCriticalInfoScreen(ProductPreview newProduct, ProductsDeleteInfo sounds) {
        // The info screen's outcome returns through onActivityResult under CRITICAL_INFO_REQUEST.
        Intent intent = SoundTransferInfoActivity.newProductInfoIntent(this, newProduct, sounds, false);
        startActivityForResult(intent, CRITICAL_INFO_REQUEST);
    }

    @Override
    public void goToSoundTransferActivity(ProductPreview newProduct, ProductsDeleteInfo sounds) {
        // Hands the chosen product and the delete info back to the caller under string keys, with
        // SOUND_CONFIRMED_RESULT. It then logs the transfer start using the time from the
        // inherited clock, and closes.
        Intent intent = new Intent();
        intent.putExtra("extra_sound_name", newProduct);
        intent.putExtra("extra_sound_delete_name", sounds);

        setResult(SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT, intent);

        analyticsManager.trackStartTransferNow(newProduct.getTitle(), newProduct.getSku(), ZonedDateTime.now(clock));

        finish();
    }

    @Override
    public void setContinueButtonEnabled(boolean status) {
        binding.continueButton.setEnabled(status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the info screen returns, including a cancel, is passed unchanged to this
        // screen's caller before this screen closes.
        if (requestCode == CRITICAL_INFO_REQUEST) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning from another screen counts again.
        analyticsManager.trackScreenPresented(TRANSFER_REMOVE_SOUNDS_SCREEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released before unbinding. unbindService relies on the bindService call
        // made in onCreate.
        presenter.onDestroy();
        unbindService(bleServiceConnection);
    }
}
