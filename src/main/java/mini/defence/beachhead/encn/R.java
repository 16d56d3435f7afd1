package mini.defence.beachhead.encn;

public final class R {

    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int btCancel=0x7f050005;
        public static final int btEmail=0x7f050008;
        public static final int btRate=0x7f050006;
        public static final int btShare=0x7f050007;
        public static final int btSure=0x7f050004;
        public static final int framelayout1=0x7f05000a;
        public static final int helloworld_gl_surfaceview=0x7f050001;
        public static final int rlforad=0x7f050009;
        public static final int textEdit=0x7f050003;
        public static final int textField=0x7f050000;
        public static final int textView=0x7f050002;
    }
    public static final class layout {
        public static final int helloworld_demo=0x7f030000;
        public static final int input=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f040019;
        public static final int UMBreak_Network=0x7f040014;
        public static final int UMDialog_InstallAPK=0x7f04001d;
        public static final int UMGprsCondition=0x7f040017;
        public static final int UMNewVersion=0x7f040016;
        public static final int UMNotNow=0x7f04001b;
        public static final int UMToast_IsUpdating=0x7f04001c;
        public static final int UMUpdateNow=0x7f040018;
        public static final int UMUpdateTitle=0x7f040015;
        public static final int UMUpdatingNow=0x7f04001a;
        public static final int app_name=0x7f040001;
        public static final int billing_not_supported_message=0x7f040005;
        public static final int billing_not_supported_title=0x7f040004;
        public static final int btnEmail=0x7f040013;
        public static final int btnRate=0x7f040011;
        public static final int btnShare=0x7f040012;
        public static final int cancel=0x7f04000b;
        public static final int cannot_connect_message=0x7f040003;
        public static final int cannot_connect_title=0x7f040002;
        public static final int hello=0x7f040000;
        public static final int help_url=0x7f040008;
        public static final int inputmsg=0x7f040010;
        public static final int learn_more=0x7f040009;
        public static final int ok=0x7f04000a;
        public static final int reward_error_msg=0x7f04000f;
        public static final int reward_error_tt=0x7f04000e;
        public static final int reward_ok_msg=0x7f04000d;
        public static final int reward_ok_tt=0x7f04000c;
        public static final int subscriptions_not_supported_message=0x7f040007;
        public static final int subscriptions_not_supported_title=0x7f040006;
    }
}
