package com.daltatix.yhyyb.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.base.page.CommonHolder;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.ItemRewradTextBinding;
import com.daltatix.yhyyb.databinding.PageRewardBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfigParser;
import unnamed.AdGroupWithItems;
import unnamed.AdItem;
import unnamed.AppNavigationUtils;
import unnamed.EventTracker;
import unnamed.StringDecoder;

public class RewardDialogFragment extends DialogFragment {
    private AdGroupWithItems rewardBean;

    private PageRewardBinding binding;
    private RewardTextAdapter rewardTextAdapter;
    private long scrollDelayTime = 200;
    private LinearLayoutManager layoutManager;
    private DialogInterface.OnDismissListener onDismissListener;

    private void adjustRecyclerHeight() {
        ViewGroup.LayoutParams params = binding.rewardRecyclerView.getLayoutParams();
        params.height = AppNavigationUtils.dpToPx(72.0F);
        binding.rewardRecyclerView.setLayoutParams(params);
    }

    private void onRewardResult(boolean isLoginSuccess, Boolean isLogin, String debug, String msg) {
        dismissDialogInner();
        if (isLoginSuccess) {
            AppNavigationUtils.openUrlW(getContext(), StringDecoder.decode(""));
            EventTracker.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send();
        } else {
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissDialogInner() {
        dismissAllowingStateLoss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
    }

    @SensorsDataInstrumented
    private void onRewardButtonClick(View v) {
        if (rewardBean.needWxLogin) {
            AppNavigationUtils.loginWxCheck(getContext(), this::onRewardResult);
        } else {
            EventTracker.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send();
            dismissDialogInner();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseButtonClick(View v) {
        dismissDialogInner();
        EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(rewardBean.needWxLogin ? "" : ""))
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showCloseButton() {
        binding.rewardCloseImg.setVisibility(View.VISIBLE);
        binding.rewardCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onCloseButtonClick(v);
            }
        });
    }

    // Scrolls a little each tick; once the last item is fully shown, jumps back to the top and waits longer.
    private void scrollRewardText() {
        binding.rewardRecyclerView.smoothScrollBy(0, 5);
        if (layoutManager.findLastCompletelyVisibleItemPosition() == rewardTextAdapter.getItemCount() - 1) {
            binding.rewardRecyclerView.smoothScrollToPosition(0);
            scrollDelayTime = 3000;
        } else {
            scrollDelayTime = 200;
        }
        startTextScroll();
    }


    public static RewardDialogFragment showFragment(FragmentManager fragmentManager, String rewardBean) {
        RewardDialogFragment fragment = new RewardDialogFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), rewardBean);
        fragment.setArguments(args);
        fragment.show(fragmentManager, StringDecoder.decode(""));
        return fragment;
    }

    private void startTextScroll() {
        binding.rewardRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollRewardText();
            }
        }, scrollDelayTime);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String rewardStr = getArguments().getString(StringDecoder.decode(""), null);
            if (rewardStr != null) {
                try {
                    rewardBean = AdConfigParser.parseGroupWithItems(new JSONObject(rewardStr));
                } catch (JSONException ignore) {}
            }
        }
        if (rewardBean == null) {
            dismissDialogInner();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PageRewardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rewardBean == null) {
            return;
        }
        if (rewardBean.needWxLogin) {
            EventTracker.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send();
        } else {
            EventTracker.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send();
        }

        List<String> rewardTexts = new ArrayList<>();
        List<AdItem> items = rewardBean.items;
        int size = 0;
        if (items != null && items.size() > 0) {
            for (AdItem item : items) {
                if (item != null) {
                    size++;
                    rewardTexts.add(StringDecoder.decode("") + item.name + StringDecoder.decode("") + item.value + StringDecoder.decode(""));
                }
            }
        }

        if (size > 1) {
            binding.rewardLayout.setBackgroundResource(R.mipmap.bg_reward);
            binding.rewardRecyclerView.post(() -> {
                adjustRecyclerHeight();
            });
            if (size > 2) {
                binding.rewardRecyclerViewMask.setVisibility(View.VISIBLE);
                rewardTexts.add("");
            }
        } else {
            binding.rewardRecyclerViewMask.setVisibility(View.GONE);
            binding.rewardLayout.setBackgroundResource(R.mipmap.bg_reward_short);
        }

        binding.rewardRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        binding.rewardRecyclerView.setAdapter(rewardTextAdapter = new RewardTextAdapter(rewardTexts));
        binding.rewardAmountText.setText(rewardBean.amount);
        binding.rewardBtnText.setText(StringDecoder.decode(rewardBean.needWxLogin ? "" : ""));

        binding.rewardBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onRewardButtonClick(v);
            }
        });

        if (rewardBean.needWxLogin) {
            binding.rewardCloseImg.setVisibility(View.GONE);
            binding.rewardCloseImg.setOnClickListener(null);
        } else {
            binding.rewardCloseImg.setVisibility(View.INVISIBLE);
            binding.rewardCloseImg.setOnClickListener(null);
            binding.rewardCloseImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCloseButton();
                }
            }, 5000);
        }

        if (size > 2) {
            startTextScroll();
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public static class RewardTextAdapter extends RecyclerView.Adapter<CommonHolder<ItemRewradTextBinding>> {

        private final List<String> items = new ArrayList<>();

        public RewardTextAdapter(List<String> items) {
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CommonHolder<ItemRewradTextBinding> holder, int position) {
            ItemRewradTextBinding binding = holder.binding;
            String text = items.get(position);
            binding.itemRewardText.setText(text);
        }

        @NonNull
        @Override
        public CommonHolder<ItemRewradTextBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommonHolder<>(ItemRewradTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setData(List<String> items) {
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
                notifyItemRangeInserted(0, this.items.size());
            }
        }
    }
}
