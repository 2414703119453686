/*
 * Auth-flow screen that lists options as radio items and sends the chosen key onward.
 * setupAuthStep builds the presenter, onCreateView fills the layout and wires the buttons, and
 * onViewCreated hands this view to the presenter. From then on the presenter drives the screen
 * through clearList, showItems, showEmpty and the error callbacks. Continue sends the checked key
 * to presenter.search, and showDetail ends the step with the presenter's result.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.binding2.RequestIdCodeBinding;
import app.contract.list.ListContract;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.factory2.DocumentsFactory;
import app.ui.TpmwRadioItem;

import authflow.AuthStep;
import authflow.AuthStepResult;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.auth.config2.RequestIdCodeConfig;

import selection.SelectionModel.SelectionOption;

import java.util.ArrayList;
import java.util.List;

public class SelectionFragment extends AuthFragment<RequestIdCodeConfig>
        implements ListContract.ListView {

    /**
     * Set in onCreateView; the view callbacks below read it, so they must not run before the view
     * exists.
     */
    private RequestIdCodeBinding binding;
    /**
     * Null until setupAuthStep runs and again after destroyAuthStep; onViewCreated and
     * submitSelection use it without a check.
     */
    private ListContract.ListPresenter presenter;
    /**
     * Created in onCreateView; showFailure and showItemError rely on it.
     */
    private AppErrorHandler errorHandler;

    /**
     * Maps options one to one, in order, keyed by option key. A null description becomes an empty
     * string, so an option with key k, title T and no description becomes TpmwRadioItem(k, T, "").
     */
    private List toListItems(List<SelectionOption> options) {
        List<TpmwRadioItem> items = new ArrayList<>();
        for (SelectionOption option : options) {
            if (option.getDescription() != null) {
                items.add(
                        new TpmwRadioItem(
                                option.getKey(), option.getTitle(), option.getDescription()));
            } else {
                items.add(new TpmwRadioItem(option.getKey(), option.getTitle(), ""));
            }
        }
        return items;
    }

    private void onPrimaryClicked(View v) {
        submitSelection();
    }

    private void onSecondaryClicked(View v) {
        startAuthStep();
    }

    public static SelectionFragment newInstance(RequestIdCodeConfig config) {
        SelectionFragment fragment = new SelectionFragment();
        fragment.setAuthConfig(config);
        return fragment;
    }

    private void submitSelection() {
        // orNull turns an empty checked-item result into null, so pressing continue with nothing
        // checked does nothing.
        TpmwRadioItem selected = binding.radioGroup.getCheckedItem().orNull();
        if (selected != null) {
            presenter.search(selected.getKey());
        }
    }

    private void setupToolbar() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        appCompatActivity.setSupportActionBar(binding.toolbar);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();

        // Needed so onOptionsItemSelected receives the up-arrow press.
        setHasOptionsMenu(true);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }
    }

    @Override
    public void showItemError(ControlledException error) {
        binding.continueButton.stopLoading();
        errorHandler.handle(error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RequestIdCodeBinding.inflate(inflater, container, false);

        RequestIdCodeConfig config = getAuthConfig();

        binding.title.setText(config.getTitle());
        binding.description.setText(config.getDescription());

        binding.continueButton.setOnClickListener(this::onPrimaryClicked);

        // The alternative section and its button listener are set up only when the config carries
        // an alternative description; otherwise the section is GONE and startAuthStep cannot be
        // reached from here.
        if (config.getAlternativeDescription().isPresent()) {
            binding.alternativeSection.setVisibility(View.VISIBLE);
            binding.alternativeDescription.setText(config.getAlternativeDescription().get());
            binding.onlineBankingButton.setOnClickListener(this::onSecondaryClicked);
        } else {
            binding.alternativeSection.setVisibility(View.GONE);
        }

        errorHandler = AppErrorHandler.create(inflater.getContext());

        setupToolbar();
        return binding.getRoot();
    }

    @Override
    public void clearList() {
        binding.radioGroup.setVisibility(View.GONE);
        binding.continueButton.setEnabled(false);
        // Continue stays disabled and the list hidden until showItems receives a non-empty list.
        binding.progressBar.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is consumed here and routed to continueAuth rather than to default up
            // navigation.
            continueAuth();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDetail(AuthStepResult stepResult) {
        finishAuth(stepResult);
    }

    @Override
    protected void setupAuthStep(AuthStep authStep) {
        presenter = DocumentsFactory.create(authStep);
    }

    @Override
    protected void destroyAuthStep() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupAuthStep must already have run, or this throws NullPointerException.
        presenter.create(this);
    }

    @Override
    public void showFailure(ControlledException error) {
        binding.progressBar.setEnabled(false);
        binding.progressBar.setVisibility(View.INVISIBLE);
        errorHandler.handle(error);
    }

    @Override
    public void showEmpty() {
        binding.continueButton.startLoading();
    }

    @Override
    public void showItems(List items) {
        // An empty list changes nothing, so the state left by clearList stays.
        if (items.size() > 0) {
            List<TpmwRadioItem> listItems = toListItems(items);
            binding.radioGroup.setItems(listItems);
            binding.radioGroup.selectItem(listItems.get(0)); // mark first item as checked
            binding.progressBar.setEnabled(false);
            binding.progressBar.setVisibility(View.GONE);
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.continueButton.setEnabled(true);
        }
    }

}
