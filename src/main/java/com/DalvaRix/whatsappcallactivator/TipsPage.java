package com.DalvaRix.whatsappcallactivator;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * Shows a single tip chosen by the "tag" extra, with a banner ad and an interstitial ad.
 */
public class TipsPage extends BoosterActivity {

    TextView title, content;
    /**
     * Each title field pairs with the body field of the same topic; onCreate picks one pair.
     */
    String lastSeenTip = "Last Seen Timestamp can be hidden";
    String autoDownloadTip = "Auto Image Download Can Be Disabled";
    String spyTip = "Spy on WhatsApp Account of Someone Else";
    String fakeChatTip = "Create Fake Conversation on WhatsApp";
    String sharingTip = "Sharing APK, PDF and ZIP Files";

    /**
     * Numbered steps are separated with "\n" breaks, and the content view shows them as written.
     */
    String lastSeenSteps = "Now you can disable Last Seen Timestamp on Whatsapp even if you are using Android Smartphone. Till now, only iPhone users were enjoying this feature. On Google Play, you can get this new feature via Whatsapp in the past. As of now, you can head to Settings menu to do some sort of tweaking. Here are some simple steps to hide Last Seen Timestamp on your Android device \n\n 1.The only condition is that your smart phone should have Android 2.1 OS or latest.\n" +
            "2.On the Settings menu, you have to go to Security tab and enable “Download from Unknown Sources”.\n" +
            "3.Download APK file from the Whatsapp official website or go through whatsapp.com/android.\n" +
            "4.Tap on the APK file after downloading it from the website to your Android device. Here you will get two options to select from – ‘Verify and Install’ and ‘Package Installer’.\n" +
            "5.It will pop up a message which says that application is subject to make alterations on Whatsapp. All you have to allow it. Despite few changes, it will retain all your Whatsapp data.\n" +
            "6.After updating your WhatsApp, you have to go through Settings, Account and Privacy. Here you will get 3 different options on ‘Last Seen’ option – My Contacts, Everyone and Nobody. Choose the appropriate one for you.\n" +
            "7.Keep in mind that if you prevent others looking at your last seen timestamp, you won’t be allowed to see others’ timestamp.\n" +
            "8.On Privacy, you will also be able to restrict the people and define the ones who can be able to access your status and photos. And the best part – this is provided on Whatsapp only.";

    String autoDownloadSteps = "Installing messengers like We Chat, WhatsApp etc. and chatting with friends on smart phones can be fun. This is because you can share audio, video and images and watch videos on the devices where mobile data is enabled. Most of them are unaware of the fact that WhatsApp consumes data while downloading videos and image files.  While images are not a culprit behind the data consumption, downloading videos and audio files can consume significant amount of data. Whether you are using 2G or 3G, you surely get a lot of bill while downloading these files. One best thing to do is connecting with Wi-Fi whenever you get free connection.whatsapp\n" +
            "WhatsApp disables video and audio file downloads and keeps images download enabled by default, while connecting to data network. So, when connecting through mobile data, video or audio downloads cannot be done automatically. But all of them are enabled on Wi-Fi and disabled while you are in roaming. Whatsapp has got these default settings.  If you want better control on Whatsapp on such settings or disable the images too and reduce unnecessary data usage on mobile data, then you should go through the following steps –\n" +
            "\n" +
            "1.Install and launch the application on your Smartphone.\n" +
            "2.Go through ‘Chat Settings’ and then ‘Settings’.\n" +
            "3.Tap on ‘Media auto download’ and then ‘when using mobile data’.\n" +
            "4.Uncheck all the image included or change settings according to you.\n" +
            "\n" +
            "For Wi-Fi and roaming, you can also go through the above steps to change settings. When on roaming or mobile data connectivity, you can also disable the automatic download. For flawless communication, remember that Whatsapp automatically download voice messages automatically. So, you should disable mobile data manually when not required. It can also save the battery life of your mobile device as well as data usage.";

    String spySteps = "WhatsApp is really a very fascinating application without which we can’t live even a couple of hours. This instant messenger is a vital part of our life which costs not more than data pack. You can send limitless messages to your family and friends who have WhatsApp account. You can also share some fun things with your friends like videos, audio and images. Even you can give your exact location to your friends. This way, they can navigate along and access you when needed.  Sharing such stuffs with friends and family can give a complete sense of freedom. About 90% of people are using WhatsApp throughout the world to get connected with loved ones.\n" +
            "But you never know your workers are sneaking along the important information of the company through Whatsapp or your child is misusing it behind you. If you want to track Whatsapp account of someone else, then you may want to access the victim’s cell phone. But you cannot find all the conversations done afterwards even after getting the phone. In order to keep track on all conversations, you need a powerful solution.\n" +
            "\n" +
            "Install Monitoring Software\n" +
            "\n" +
            "Since inception of WhatsApp, users are always in need to enter into the privacy of someone else and find out what’s going on another account. Whether you call it distrust or curiosity, it is sure that this application is able to reveal every truth. One of the most popular spying software is Spymaster Pro. With this spy software, you cannot only monitor victim’s Whatsapp account, but also enjoy several other tracking facilities. You can keep an eye on all the secret conversations of your victim on his or her Whatsapp. The best part of this software is that it keeps your account hidden. It works in hidden way and avoids getting revealed to anyone, even the victim.\n" +
            "\n" +
            "By installing this software, you can keep track on\n" +
            "\n" +
            " WhatsApp group chat\n" +
            " WhatsApp chat\n" +
            "Shared videos\n" +
            "Shared images\n" +
            "Shared location\n" +
            "Shared audio\n" +
            "Whatsapp contacts";

    String fakeChatSteps = "Want to flirt several girls but afraid of girlfriend? Now it becomes possible on Whatsapp. It is quite annoying that your girlfriend checks out what you have seen last time on WhatsApp in every morning. After that you end up with making excuses and explanations that you were not talking to or flirting with another girl. At the end, you don’t have solid evidence which can prove your statement and make her trust you. Now you no longer have to worry. You can fool her along by sending a fake chat to her on Whatsapp. While fooling her along, you can talk to other girls late at night. There is a fake Whatsapp chat application named Whatsaid which can make you winner. So, download and install this app before she makes you fool by using it.\n" +
            "\n" +
            "Steps to Make Fake Conversations on Whatsapp\n" +
            "1.Make sure your smart phone is running on Android 2.2 or latest operating system to install this software.\n" +
            "2.Head to Google Play and download Whatsaid. To install Whatsaid fake chat app, all you have to go through Android market by using your device and search for Whatsaid at search column. It will give you the list of applications related to Whatsapp. All you have to search for Whatsaid. This application is completely free of cost. Choose this one and install on your phone.\n" +
            "3.You can also find the direct link by searching for it on the web and download this app and install it on your android device.\n" +
            "4.Once installation of this app is done, launch the application and feel the completely same background of WhatsApp in this fascinating app.\n" +
            "5.It will show you three buttons at the bottom. You can create a fake message on the left message that will be shown as incoming message. On the right button, you can create fake message that can be shown as reply. You can also make the date of conversation on your own on date button.\n" +
            "6.You can fix the existing image of friend at the column of profile picture. Add the image of friend you wish to make fake conversation with.\n" +
            "7.You can also share this chat with her through Facebook or just send her through message after you create fake Whatsapp conversation.";

    String sharingSteps = "Whatsapp is considered to be most sought-after messenger for Apple iOS, Android, Nokia S40 and Symbian 60, Blackberry and Windows Phone. Apart from sending texts, users can also share audio and video files as well as images. However, it offers these facilities with some limitations\n" +
            "\n" +
            "Users can share videos, images and audio only. It doesn’t come with any built-in function that can allow users to share Doc, PDF, APK and more.\n" +
            "The size of any file to be share shouldn’t exceed 16 MB. It means videos over 16 MB cannot be shared. However, Whatsapp comes with functionality to compress or trim video files before you share.  However, it still has limitation. Sending very large videos is not possible.\n" +
            "While sending images, Whatsapp compresses and sends it to the recipient. Though you cannot find any difference on mobile, one can notice the quality reduction in computer. It will reduce the quality if you send HD images.\n" +
            "\n" +
            "These were the critical problems with Whatsapp. But you can share any video, image, audio or any other type of file through third-party sources without compromising quality and share them with your buddies. However, it can be a bit lengthy. So, have a look on some easy steps to share media to your friends with no loss of quality. All you need are Dropbox and CloudSend for Android.\n" +
            "Steps to Share PDF, ZIP or APK files\n" +
            "1.First of all, download and install official Dropbox app. There is no problem if you have Dropbox account already. Signup for an account if you don’t have one. Login to it.\n" +
            "2.Then download and install CloudSend. When you launch the app, you will go through a quick tour. All you have to swipe from right to left on your device’s screen. It will ask you to authorize this app by the end. All you have to click Allow. In your Dropbox folder, a folder will automatically be created named “CloudSend”. You will be able to control it completely. Now you can close the app after completing the authorization.\n" +
            "3.In order to send any type of file, press and hold the file through file manager and choose Share button.\n" +
            "4.Choose CloudSend option from popup.\n" +
            "5.Hold on while the selected file is being uploaded on CloudSend folder created on Dropbox. The duration of file transfer vary according to the connection speed and size of file. The best part of CloudSend is that it doesn’t have any restrictions regarding file size. You will have two options after completion of upload – Copy and Share. Either you can share file or copy the link of any file directly.\n" +
            "6.When you select Share, you will be able to share your file in different platforms like Email, Whatsapp, SMS, Google+, WeChat, Facebook and other applications your device have. Select WhatsApp.\n" +
            "7.It will prompt you to choose WhatsApp contacts you want to share that link with. Share that link with your desired recipient. It will show link with file name. If file is supported on your friend’s device, it will show the preview of file. Or file can also be downloaded through other browser.";

    private com.google.android.gms.ads.f interstitialAd;

    /**
     * interstitialAd is assigned only in onCreate, so calling this earlier throws
     * NullPointerException.
     */
    public void showInterstitialAd() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can locate title and content.
        setContentView(R.layout.tipspage);
        enableHomeButton();

        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);

        // The extra must be present, because a switch on a null String throws
        // NullPointerException. Values other than "1" to "5" match no case and leave both views
        // with their layout text.
        switch (super.getIntent().getStringExtra("tag")) {
            case "1":
                title.setText(lastSeenTip);
                content.setText(lastSeenSteps);
                break;
            case "2":
                title.setText(autoDownloadTip);
                content.setText(autoDownloadSteps);
                break;
            case "3":
                title.setText(spyTip);
                content.setText(spySteps);
                break;
            case "4":
                title.setText(fakeChatTip);
                content.setText(fakeChatSteps);
                break;
            case "5":
                title.setText(sharingTip);
                content.setText(sharingSteps);
                break;
        }

        interstitialAd = new com.google.android.gms.ads.f(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = (AdView) super.findViewById(R.id.adView);
        // The same request object is passed to both the banner and the interstitial.
        b_2 adRequest = new d_2().a();
        mAdView.a(adRequest);
        interstitialAd.a(adRequest);
        interstitialAd.a(new TipsPageAdListener(this));
    }
}
