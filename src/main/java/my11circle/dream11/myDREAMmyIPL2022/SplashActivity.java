/*
 * Runs the launch screen. It starts the Mobile Ads SDK, shows a remote logo, checks the network
 * and, after a two-second delay, downloads the ad configuration. The reply is stored through
 * DreamSports11Manager. Callbacks are then wired into the shared AppOpenManager and an app open ad
 * is requested. On a load failure, a failed show or a dismissed ad, control ends in callnext,
 * which opens Screen1Activity and finishes this screen. A tunnel-style interface or a missing
 * connection keeps the flow on the splash.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {
    ProgressDialog myProgressDialog;
    public String host = "";
    /**
     * Being static, this flag outlives the activity and stays false for the rest of the process
     * once the close-out callback has run.
     */
    static boolean active = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The completion status is read and discarded, and checkNet below runs without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                initializationStatus.getAdapterStatusMap();
            }
        });

        ImageView imageView= findViewById(R.id.logo);

        Glide.with(getApplicationContext()).load("https://img.example/splash-logo.gif").fitCenter().into(imageView);
        checkNet();
    }

    private void checkNet() {
        // A tunnel-like interface ends the flow with no toast and no request.
        if(isusingothernet()==false){
            if(isInternetAvailable()) {
                // host stays empty if decryption fails. Retrofit then rejects the empty base URL
                // with IllegalArgumentException when getmydata builds the client.
                host = getmyurl("JmqXZmcjlwyksXul9DNy/Q", "5uMNV47U3ZzhLyJt/kwIl/oyNulxeNDz9zC1oKwn5Js=");
                // openNext runs only after host is assigned, because getmydata builds Retrofit
                // from it.
                openNext();
            }else {
                ShowToast("Internet Not Available");
            }
        }
    }
    public void openNext(){
        // The no-argument Handler binds to the looper of the calling thread, the main thread in
        // onCreate, so getmydata runs there two seconds later.
        new Handler().postDelayed(() -> {
            getmydata();
        }, 2000);
    }

    /**
     * Builds an AES key by Base64-decoding key with two padding characters appended, then decrypts
     * the Base64-decoded value and reads the plaintext as UTF-8. Any of the listed crypto or
     * encoding exceptions leaves the result empty.
     */
    public String getmyurl(String key,String value) {
        String dectext="";
        try {

            SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode(key+"==", Base64.NO_WRAP), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // Encoding and then decoding with the same NO_WRAP flag gives back the bytes from
            // doFinal unchanged.
            byte[] decrypt = Base64.decode(Base64.encodeToString(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), Base64.NO_WRAP), Base64.NO_WRAP);
            dectext=new String(decrypt,"UTF-8");


        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | UnsupportedEncodingException ignored) {
        }

        return dectext;
    }
    private void ShowToast(String msg) {
        // Null or empty messages produce no toast.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
    public boolean isusingothernet(){
        String interfaceName="";
        boolean usingOtherNet=false;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if(intf.isUp()){
                    // interfaceName keeps the last up interface's name, so a down interface is
                    // tested against the name before it.
                    interfaceName=intf.getName();
                }
                // The test uses substrings, so a name such as tun0 or ppp0 marks the device as on
                // another network and stops the loop at once.
                if (interfaceName.contains("tun") || interfaceName.contains("ppp")|| interfaceName.contains("pptp")) {
                    usingOtherNet=true;
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return usingOtherNet;
    }
    /**
     * Only network types named MOBILE or WIFI count, compared without case, and one connected
     * network of either type is enough. Any other type, such as ethernet, yields false.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = connectivity.getAllNetworkInfo();
        boolean wifi = false;
        boolean internet = false;

        for (NetworkInfo info : infos) {
            if (info.getTypeName().equalsIgnoreCase("MOBILE") && info.isConnected()) {
                internet = true;
            }
            if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected()) {
                wifi = true;
            }
        }
        return wifi || internet;
    }
    public void getmydata() {

        // Adds Cache-Control: no-cache to each request on this client, so any cache must
        // revalidate with the server before answering.
        Interceptor noCacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Cache-Control", "no-cache").build();
                return chain.proceed(request);
            }
        };


        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(noCacheInterceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        Matchapi api = retrofit.create(Matchapi.class);
        // The relative path resolves against host. Retrofit only accepts a base URL ending in "/".
        Call<result> call = api.getmaindata("myDREAMmyIPL2022");
        // On Android, Retrofit delivers these callbacks on the main thread, so they can show
        // toasts and start activities directly.
        call.enqueue(new Callback<result>() {
            @Override
            public void onResponse(Call<result> call, retrofit2.Response<result> response) {
                try {
                    // A non-2xx response has a null body; the resulting NullPointerException is
                    // reported below as a failed request. A null field is stored
                    // with putString, which removes the key, so later pattern reads see "" and
                    // throw.
                    DreamSports11Manager.setQ2ptn(response.body().getQ2ptn());
                    DreamSports11Manager.setQ2forinter(response.body().getQ2forinter());
                    DreamSports11Manager.setQ1(response.body().getQ1());
                    DreamSports11Manager.setO1(response.body().getO1());
                    DreamSports11Manager.setI1(response.body().getI1());
                    DreamSports11Manager.setN1(response.body().getN1());
                    DreamSports11Manager.setPtn(response.body().getPtn());
                    DreamSports11Manager.setPtnNtv(response.body().getPtnntv());

                    // Replaces any earlier listener on the shared manager. When an ad loads while
                    // this screen exists and active is still true, onStart shows it at once over
                    // the current activity.
                    DreamSports11Manager.appOpenManager.mOpenadsLoaded = new AppOpenManager.OpenadsLoaded() {
                        @Override
                        public void callbackloaded() {
                            if (!isDestroyed() && active){
                                DreamSports11Manager.appOpenManager.onStart();
                            }
                        }
                    };

                    // AppOpenManager calls this after a load failure, a failed show or a
                    // dismissal. Clearing active first stops the loaded listener above from
                    // showing another ad.
                    DreamSports11Manager.appOpenManager.mCallBackOpen = new AppOpenManager.CallBackOpen() {
                        @Override
                        public void callback() {
                            if (!isDestroyed()) {
                                active=false;
                               callnext();
                            }
                        }
                    };


                    // Both listeners are set before the fetch so that the load outcome reaches
                    // them. If an ad is already held and o1 is non-empty, fetchAd returns without
                    // starting a new load.
                    DreamSports11Manager.appOpenManager.fetchAd();

                }catch (Exception e){
                    // The splash stays on screen after this toast.
                    ShowToast("Try After some time");
                }


            }

            @Override
            public void onFailure(Call<result> call, Throwable t) {
                // Retrofit reports network errors and reply conversion errors here.
                try {
                    ShowToast("Try After some time");
                }catch (Exception e){}

            }
        });

    }

    public void dialogProgressShow() {
        // One dialog instance is created on first use and reused afterwards.
        if (myProgressDialog == null) {
            myProgressDialog = new ProgressDialog(this);
            myProgressDialog.setMessage("Loading...");
        }
        myProgressDialog.show();
    }

    public void dialogProgressRemove() {
        // Does nothing when no dialog was created or it is already hidden.
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
    }

    public void callnext(){
        startActivity(new Intent(this, Screen1Activity.class));
        // finish removes the splash from the back stack, so pressing back does not return to it.
        finish();
    }
}
