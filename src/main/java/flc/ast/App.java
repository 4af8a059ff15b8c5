package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's own start-up provider is not merged into this manifest
        Utils.init(this);
    }
}
