/*
 * Holds the DataManager handed in at construction, the constructor shape AppViewModelFactory's
 * reflective create requires, and returns it unchanged.
 */
package app.userinfo;

import androidx.lifecycle.ViewModel;

import data.DataManager;

public class UserInfoViewModel extends ViewModel {

    private final DataManager dataManager;

    public UserInfoViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public DataManager getDataManager() {
        return dataManager;
    }
}
