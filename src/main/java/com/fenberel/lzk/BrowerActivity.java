/*
 * Shows a single page full screen. A new AgentWeb view, with a progress indicator in the primary
 * colour, fills the activity and loads the address it was started with.
 */
package com.fenberel.lzk;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.fenberel.b_tube.R;
import com.fenberel.b_tube.databinding.ActivityBrowerBinding;

public class BrowerActivity extends AppCompatActivity {
    private ActivityBrowerBinding binding;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView(), which places the web view inside
        // binding.linear.
        binding = ActivityBrowerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Opens the address from the "url" extra, which CustomPopup sets for preview. The page fills
     * binding.linear.
     */
    private void initView(){
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }
}
