/*
 * Shows the signed-in account's details in a data-bound layout. createViewModel obtains the view
 * model through the app factory, and onViewCreated then fills the text fields from the view
 * model's data manager. bindUserInfo reads viewModel, so it relies on createViewModel having run
 * before the view is created.
 */
package app.userinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.mbm_soft.reviptv.R;

import base.BaseViewModelFragment;
import databinding.UserInfoBinding;
import viewmodel.AppViewModelFactory;

public class UserInfoFragment extends BaseViewModelFragment<UserInfoBinding, UserInfoViewModel> {

    AppViewModelFactory viewModelFactory = new AppViewModelFactory();
    UserInfoViewModel viewModel;
    UserInfoBinding binding;

    // Data-binding variable id
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        bindUserInfo();
    }

    @Override
    public UserInfoViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);
        return viewModel ;
    }

    public void bindUserInfo() {
        // Accounts signed in by code show the login code as their name; other accounts show the
        // username.
        if (viewModel.getDataManager().isCodeLogin()) {
            binding.nameText.setText(viewModel.getDataManager().getLoginCode());
        } else {
            binding.nameText.setText(viewModel.getDataManager().getUsername());
        }
        binding.expirationText.setText(viewModel.getDataManager().getExpirationDate());
        binding.statusText.setText(viewModel.getDataManager().getAccountStatus());
        // The version label is a fixed string and is not read from the data manager.
        binding.versionText.setText("3.5");
    }
}
