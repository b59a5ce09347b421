/*
 * Builds any ViewModel with a public constructor taking a DataManager, giving every model from
 * this factory the same instance; any other class fails with IllegalArgumentException.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.DataManager;

public class AppViewModelFactory implements ViewModelProvider.Factory {

    private final DataManager dataManager = new DataManager();

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(DataManager.class).newInstance(dataManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
