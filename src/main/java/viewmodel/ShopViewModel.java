/*
 * Builds the shop screen's state from the app's dependency component. It exposes a Boolean
 * LiveData derived from the settings row's commander-damage flag, and a billing catalog created in
 * the constructor. The catalog's billing client lives as long as the view model and is
 * disconnected in onCleared.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.t0_2;

import app.billing.ProductCatalog;
import app.player.db.BrojPlayeraEntity;

import com.quabetec.misator.di.App;

import injection.AppComponent;

import kotlin.jvm.functions.Function1;

/**
 * The shop's view model: the commander-damage setting for the checkbox and the billing catalog.
 */
public final class ShopViewModel extends AndroidViewModel {
    public final PlayerRepository repository;
    public final LiveData<Boolean> state;
    public final ProductCatalog catalog;

    public ShopViewModel(Application application) {
        super(application);
        // The cast needs the Application to be App; any other Application type throws
        // ClassCastException here.
        AppComponent component = (AppComponent) ((App) application).b();
        this.repository = component.playerRepository;
        // The mapping runs again on every settings emission, so the checkbox follows database
        // writes without a query of its own.
        this.state = Transformations.map(repository.settings, (Function1<BrojPlayeraEntity, Boolean>) settings -> settings.deductLifeOnCommanderDamage);
        // Started at once, so the product is loaded by the time the row is tapped.
        this.catalog = new ProductCatalog(application, component.crashlytics, repository.dao, t0_2.i(this));
    }

    @Override
    protected final void onCleared() {
        // Ending the connection here means the catalog must not be used after the view model is
        // cleared.
        catalog.billingClient.endConnection();
    }
}
