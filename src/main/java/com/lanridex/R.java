package com.lanridex;

public final class R {
    public static final class anim {
        public static final int action03_1=0x7f040000;
        public static final int action03_2=0x7f040001;
        public static final int action03_3=0x7f040002;
        public static final int action03_4=0x7f040003;
        public static final int action03_5=0x7f040004;
        public static final int action03_6=0x7f040005;
        public static final int action03_7=0x7f040006;
        public static final int action07_1=0x7f040007;
        public static final int action07_2=0x7f040008;
        public static final int action07_3=0x7f040009;
        public static final int action07_4=0x7f04000a;
        public static final int action07_5=0x7f04000b;
        public static final int action07_6=0x7f04000c;
        public static final int action07_7=0x7f04000d;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int android=0x7f020000;
        public static final int background1=0x7f020001;
        public static final int background2=0x7f020002;
        public static final int background3=0x7f020003;
        public static final int background4=0x7f020004;
        public static final int background5=0x7f020005;
        public static final int background6=0x7f020006;
        public static final int background7=0x7f020007;
        public static final int background8=0x7f020008;
        public static final int ball01=0x7f020009;
        public static final int ball02=0x7f02000a;
        public static final int ball03=0x7f02000b;
        public static final int ball04=0x7f02000c;
        public static final int ball05=0x7f02000d;
        public static final int ball06=0x7f02000e;
        public static final int bg01=0x7f02000f;
        public static final int bg02=0x7f020010;
        public static final int bg03=0x7f020011;
        public static final int bg04=0x7f020012;
        public static final int bg05=0x7f020013;
        public static final int bg06=0x7f020014;
        public static final int bg10241=0x7f020015;
        public static final int bg10242=0x7f020016;
        public static final int bg10243=0x7f020017;
        public static final int bg10244=0x7f020018;
        public static final int bg10245=0x7f020019;
        public static final int bg10246=0x7f02001a;
        public static final int bg10247=0x7f02001b;
        public static final int bg10248=0x7f02001c;
        public static final int bg5121=0x7f02001d;
        public static final int bg5122=0x7f02001e;
        public static final int bg5123=0x7f02001f;
        public static final int bg5124=0x7f020020;
        public static final int bg5125=0x7f020021;
        public static final int bg5126=0x7f020022;
        public static final int bg5127=0x7f020023;
        public static final int bg5128=0x7f020024;
        public static final int black=0x7f020025;
        public static final int ic_launcher=0x7f020026;
        public static final int ic_launcher_wallpaper=0x7f020027;
        public static final int jbean=0x7f020028;
        public static final int jbean1=0x7f020029;
        public static final int jbean2=0x7f02002a;
        public static final int jbean3=0x7f02002b;
        public static final int selectsend=0x7f02002c;
        public static final int sendbtn_nor=0x7f02002d;
        public static final int sendbtn_press=0x7f02002e;
    }
    public static final class id {
        public static final int admainLayout=0x7f090009;
        public static final int android=0x7f090001;
        public static final int backgroundbtn=0x7f09000c;
        public static final int backgroundlayout=0x7f090000;
        public static final int ball01=0x7f090002;
        public static final int ball02=0x7f090003;
        public static final int ball03=0x7f090004;
        public static final int ball04=0x7f090005;
        public static final int ball05=0x7f090006;
        public static final int ball06=0x7f090007;
        public static final int ball07=0x7f090008;
        public static final int setwpbtn=0x7f09000a;
        public static final int startbtn=0x7f09000b;
        public static final int bg01=0x7f09000d;
        public static final int bg02=0x7f09000e;
        public static final int bg03=0x7f09000f;
        public static final int bg04=0x7f090010;
        public static final int bg05=0x7f090011;
        public static final int bg06=0x7f090012;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int setting=0x7f030001;
    }
    public static final class raw {
        public static final int music=0x7f060000;
    }
    public static final class string {
        public static final int background=0x7f07000a;
        public static final int dance=0x7f070009;
        public static final int description=0x7f070006;
        public static final int livewallpaper=0x7f070008;
        public static final int preferencecategory1=0x7f070007;
        public static final int spheres_settings=0x7f070002;
        public static final int spheres_settings_background=0x7f070003;
        public static final int spheresgl=0x7f070005;
        public static final int sponsor=0x7f070004;
        public static final int wallpaper_spheres=0x7f070001;
        public static final int wallpapers=0x7f070000;
    }
    public static final class style {
        public static final int sys_set_preacitivity=0x7f080000;
    }
    public static final class xml {
        public static final int spheres=0x7f050000;
        public static final int spheres_settings=0x7f050001;
    }
}
