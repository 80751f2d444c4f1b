/*
 * Shows one product's details. The widgets are inflated and bound first. Once the view exists, the
 * fragment gets a details view model scoped to itself, asks it to fetch, and observes its LiveData
 * to fill the text views. A second view model, aimed at a product list, is obtained once the host
 * activity is created. Both come from ViewModelProviders.of(this), so each instance survives
 * configuration changes for this fragment.
 */
package com.bridaro.ui.testpackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class TestingFragment extends Fragment {

    private TestingViewModel mViewModel;
    private TestingDetailsViewModel detailsViewModel;

    @BindView(R.id.productImg)
    ImageView productImg;
    @BindView(R.id.nameProduct)
    TextView nameProduct;
    @BindView(R.id.purpose)
    TextView purpose;
    @BindView(R.id.temp)
    TextView temp;
    @BindView(R.id.lifespan)
    TextView lifespan;

    public static TestingFragment newInstance() {
        return new TestingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.testing_fragment, container, false);
        // Binding before the view is returned means the widget fields are already set when
        // onViewCreated starts observing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TestingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailsViewModel = ViewModelProviders.of(this).get(TestingDetailsViewModel.class);
        detailsViewModel.fetch();
        observeData();
    }

    private void observeData() {
        // The view is passed as the lifecycle owner, so updates stop when the view is
        // destroyed.
        detailsViewModel.productLiveData.observe(getViewLifecycleOwner(), productT -> {
            if (productT != null && productT instanceof testingModel) {
                // With the fetched model, name shows Test One, purpose ThankYou, temp Temperature
                // and lifespan Good One.
                nameProduct.setText(productT.proName);
                purpose.setText(productT.proFor);
                temp.setText(productT.proTemp);
                lifespan.setText(productT.proLifespan);
            }
        });
    }

}
