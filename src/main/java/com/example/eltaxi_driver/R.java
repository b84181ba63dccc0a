package com.example.eltaxi_driver;

public final class R {
    private R() {}

    public static final class array {
        public static int fuel_types = 0x7f030000;

        private array() {}
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int blue2 = 0x7f060022;
        public static int blue3 = 0x7f060023;
        public static int blue_base = 0x7f060024;
        public static int green_text = 0x7f06006d;
        public static int ic_launcher_background = 0x7f060070;
        public static int lightgray = 0x7f060071;
        public static int purple_200 = 0x7f060339;
        public static int purple_500 = 0x7f06033a;
        public static int purple_700 = 0x7f06033b;
        public static int teal_200 = 0x7f06034d;
        public static int teal_700 = 0x7f06034e;
        public static int white = 0x7f060351;
        public static int yellow = 0x7f060352;

        private color() {}
    }

    public static final class drawable {
        public static int alerticon = 0x7f080079;
        public static int avatar = 0x7f08007a;
        public static int backgrund = 0x7f08007d;
        public static int backgrundblur = 0x7f08007e;
        public static int boxblue = 0x7f080080;
        public static int boxbluelight = 0x7f080081;
        public static int boxbluelight2 = 0x7f080082;
        public static int boxdark = 0x7f080083;
        public static int boxfooter = 0x7f080084;
        public static int boxgray = 0x7f080085;
        public static int boxgreen = 0x7f080086;
        public static int boxgreendark = 0x7f080087;
        public static int boxhead = 0x7f080088;
        public static int boxjigar = 0x7f080089;
        public static int boxlightgray = 0x7f08008a;
        public static int boxlightgray3 = 0x7f08008b;
        public static int boxlightgray4 = 0x7f08008c;
        public static int boxlightgreen = 0x7f08008d;
        public static int boxlightyellow = 0x7f08008e;
        public static int boxorang = 0x7f08008f;
        public static int boxsafar = 0x7f080090;
        public static int boxtext = 0x7f080091;
        public static int boxwhite = 0x7f080092;
        public static int boxyellow = 0x7f080093;
        public static int btnback = 0x7f08009c;
        public static int btnblue = 0x7f08009d;
        public static int btnoff = 0x7f08009e;
        public static int btnon = 0x7f08009f;
        public static int car = 0x7f0800a0;
        public static int card = 0x7f0800a1;
        public static int circleback = 0x7f0800a3;
        public static int clockicon = 0x7f0800a5;
        public static int close = 0x7f0800a6;
        public static int dotend = 0x7f0800c2;
        public static int ellipse4 = 0x7f0800c3;
        public static int ellipse5 = 0x7f0800c4;
        public static int endlocation = 0x7f0800c5;
        public static int finishlocation = 0x7f0800c6;
        public static int freeclock = 0x7f0800c7;
        public static int gift = 0x7f0800c8;
        public static int group5 = 0x7f0800cb;
        public static int group7 = 0x7f0800cc;
        public static int group8 = 0x7f0800cd;
        public static int group9 = 0x7f0800ce;
        public static int ic_launcher_background = 0x7f0800dd;
        public static int ic_launcher_foreground = 0x7f0800de;
        public static int iconiran = 0x7f0800f2;
        public static int iconmenu = 0x7f0800f3;
        public static int iconmessage = 0x7f0800f4;
        public static int iconpanel = 0x7f0800f5;
        public static int iconsetting = 0x7f0800f6;
        public static int icontime = 0x7f0800f7;
        public static int lightbox = 0x7f0800f9;
        public static int list = 0x7f0800fa;
        public static int location = 0x7f0800fb;
        public static int logo = 0x7f0800fc;
        public static int logoanimat = 0x7f0800fd;
        public static int moon = 0x7f08014b;
        public static int mycar = 0x7f080171;
        public static int nextarrow = 0x7f080173;
        public static int pm = 0x7f080181;
        public static int power = 0x7f080182;
        public static int setmylocation = 0x7f080184;
        public static int setting2 = 0x7f080185;
        public static int sms = 0x7f080186;
        public static int soporticon = 0x7f080187;
        public static int startlocation = 0x7f080188;
        public static int tel = 0x7f080189;
        public static int textbox1 = 0x7f08018b;
        public static int thump = 0x7f08018c;
        public static int trik = 0x7f080190;
        public static int user = 0x7f080191;
        public static int way = 0x7f080192;

        private drawable() {}
    }

    public static final class font {
        public static int lalezar = 0x7f090000;
        public static int nast = 0x7f090001;
        public static int peydablack = 0x7f090002;
        public static int peydabold = 0x7f090003;
        public static int peydaextrabold = 0x7f090004;
        public static int peydamedium = 0x7f090005;
        public static int peydaregular = 0x7f090006;
        public static int vazir = 0x7f090007;

        private font() {}
    }

    public static final class id {
        public static int address = 0x7f0a004a;
        public static int app = 0x7f0a0059;
        public static int back = 0x7f0a0063;
        public static int bank = 0x7f0a0064;
        public static int bimehcod = 0x7f0a006b;
        public static int bimehtarikh = 0x7f0a006c;
        public static int box_user = 0x7f0a0073;
        public static int box_user1 = 0x7f0a0074;
        public static int btnSubmit = 0x7f0a0075;
        public static int btnonoff = 0x7f0a0076;
        public static int btnonoff2 = 0x7f0a0077;
        public static int btnpm = 0x7f0a0078;
        public static int btntavaghf = 0x7f0a0079;
        public static int btntel = 0x7f0a007a;
        public static int button2 = 0x7f0a007c;
        public static int button3 = 0x7f0a007d;
        public static int button4 = 0x7f0a007e;
        public static int carcolor = 0x7f0a0086;
        public static int cart_bank = 0x7f0a008a;
        public static int chengprice = 0x7f0a0097;
        public static int chengstep = 0x7f0a0098;
        public static int city = 0x7f0a009b;
        public static int constraintLayout = 0x7f0a00a8;
        public static int constraintLayout2 = 0x7f0a00a9;
        public static int constraintLayout3 = 0x7f0a00aa;
        public static int constraintLayout4 = 0x7f0a00ab;
        public static int constraintLayout5 = 0x7f0a00ac;
        public static int drawer_layout = 0x7f0a00e2;
        public static int editTextText = 0x7f0a00e9;
        public static int endaddressview = 0x7f0a00f2;
        public static int endaddressview1 = 0x7f0a00f3;
        public static int endaddressview2 = 0x7f0a00f4;
        public static int endaddressview3 = 0x7f0a00f5;
        public static int exit = 0x7f0a00f9;
        public static int exitwebapp = 0x7f0a00fb;
        public static int fathername = 0x7f0a0100;
        public static int floating_navigation_view = 0x7f0a010e;
        public static int fuel_type_spinner = 0x7f0a0114;
        public static int fullname = 0x7f0a0115;
        public static int fullname_user = 0x7f0a0116;
        public static int ghanon = 0x7f0a0118;
        public static int gifImageView = 0x7f0a011b;
        public static int govahinamebackpic = 0x7f0a011e;
        public static int govahinamepic = 0x7f0a011f;
        public static int imageButton10 = 0x7f0a013a;
        public static int imageButton2 = 0x7f0a013b;
        public static int imageButton4 = 0x7f0a013c;
        public static int imageButton5 = 0x7f0a013d;
        public static int imageButton6 = 0x7f0a013e;
        public static int imageView = 0x7f0a013f;
        public static int imageView10 = 0x7f0a0140;
        public static int imageView11 = 0x7f0a0141;
        public static int imageView12 = 0x7f0a0142;
        public static int imageView13 = 0x7f0a0143;
        public static int imageView14 = 0x7f0a0144;
        public static int imageView2 = 0x7f0a0145;
        public static int imageView25 = 0x7f0a0146;
        public static int imageView29 = 0x7f0a0147;
        public static int imageView3 = 0x7f0a0148;
        public static int imageView4 = 0x7f0a0149;
        public static int imageView5 = 0x7f0a014a;
        public static int imageView51 = 0x7f0a014b;
        public static int imageView6 = 0x7f0a014c;
        public static int imageView61 = 0x7f0a014d;
        public static int imageView7 = 0x7f0a014e;
        public static int imageView8 = 0x7f0a014f;
        public static int imageView9 = 0x7f0a0150;
        public static int jensiat = 0x7f0a015e;
        public static int main = 0x7f0a0173;
        public static int map = 0x7f0a0174;
        public static int meliat = 0x7f0a0192;
        public static int melicod = 0x7f0a0193;
        public static int menu = 0x7f0a0194;
        public static int menubtn = 0x7f0a0195;
        public static int message = 0x7f0a0196;
        public static int modelcar = 0x7f0a019e;
        public static int mojodi = 0x7f0a019f;
        public static int namecar = 0x7f0a01c3;
        public static int nav_pishine = 0x7f0a01c4;
        public static int nav_pm = 0x7f0a01c5;
        public static int nav_profile = 0x7f0a01c6;
        public static int nav_setting = 0x7f0a01c7;
        public static int nav_view = 0x7f0a01c8;
        public static int nextbtn = 0x7f0a01d4;
        public static int nextbtn3 = 0x7f0a01d5;
        public static int oksafar = 0x7f0a01e0;
        public static int password = 0x7f0a01fd;
        public static int pelak = 0x7f0a0202;
        public static int phone = 0x7f0a0204;
        public static int piccarback = 0x7f0a0205;
        public static int piccarcartback = 0x7f0a0206;
        public static int piccarcartfor = 0x7f0a0207;
        public static int piccarfor = 0x7f0a0208;
        public static int picdriver = 0x7f0a0209;
        public static int piceetiad = 0x7f0a020a;
        public static int picmelicart = 0x7f0a020b;
        public static int picsalahiat = 0x7f0a020c;
        public static int picshenasname = 0x7f0a020d;
        public static int picsue = 0x7f0a020e;
        public static int picurl = 0x7f0a020f;
        public static int picuserandcar = 0x7f0a0210;
        public static int poshtibani = 0x7f0a0213;
        public static int postcod = 0x7f0a0216;
        public static int price_user = 0x7f0a0218;
        public static int priceview = 0x7f0a0219;
        public static int profbox = 0x7f0a021a;
        public static int progress = 0x7f0a021b;
        public static int progressBar = 0x7f0a021c;
        public static int recpishine = 0x7f0a0224;
        public static int sadere = 0x7f0a0232;
        public static int salsakht = 0x7f0a0233;
        public static int scrollView2 = 0x7f0a0240;
        public static int send = 0x7f0a0256;
        public static int service = 0x7f0a0258;
        public static int setfactor = 0x7f0a0259;
        public static int setmylocation = 0x7f0a025a;
        public static int shaba = 0x7f0a025b;
        public static int shenasname = 0x7f0a0261;
        public static int startaddressview = 0x7f0a027f;
        public static int startaddressview1 = 0x7f0a0280;
        public static int state = 0x7f0a0281;
        public static int systemcar = 0x7f0a028a;
        public static int tarikhmoayene = 0x7f0a0299;
        public static int tavalod = 0x7f0a029a;
        public static int texprice = 0x7f0a029c;
        public static int textView = 0x7f0a02a4;
        public static int textView10 = 0x7f0a02a5;
        public static int textView101 = 0x7f0a02a6;
        public static int textView11 = 0x7f0a02a7;
        public static int textView12 = 0x7f0a02a8;
        public static int textView121 = 0x7f0a02a9;
        public static int textView13 = 0x7f0a02aa;
        public static int textView14 = 0x7f0a02ab;
        public static int textView15 = 0x7f0a02ac;
        public static int textView16 = 0x7f0a02ad;
        public static int textView17 = 0x7f0a02ae;
        public static int textView2 = 0x7f0a02af;
        public static int textView25 = 0x7f0a02b0;
        public static int textView28 = 0x7f0a02b1;
        public static int textView3 = 0x7f0a02b2;
        public static int textView4 = 0x7f0a02b3;
        public static int textView5 = 0x7f0a02b4;
        public static int textView6 = 0x7f0a02b5;
        public static int textView7 = 0x7f0a02b6;
        public static int textView8 = 0x7f0a02b7;
        public static int textView9 = 0x7f0a02b8;
        public static int textcar = 0x7f0a02bd;
        public static int textdriver = 0x7f0a02be;
        public static int textmabda = 0x7f0a02c5;
        public static int textmaghsad = 0x7f0a02c6;
        public static int texttarikh = 0x7f0a02c7;
        public static int timetext = 0x7f0a02ce;
        public static int timeview = 0x7f0a02cf;
        public static int travels = 0x7f0a02e2;
        public static int txtgm = 0x7f0a02e4;
        public static int txtgocome = 0x7f0a02e5;
        public static int vin = 0x7f0a02f5;
        public static int webapp = 0x7f0a02f9;

        private id() {}
    }

    public static final class layout {
        public static int activity_driver_edit = 0x7f0d001c;
        public static int headermenu = 0x7f0d002e;
        public static int karbary = 0x7f0d0031;
        public static int loading = 0x7f0d0033;
        public static int login = 0x7f0d0034;
        public static int main = 0x7f0d003a;
        public static int mainmenu = 0x7f0d003b;
        public static int modelpishin = 0x7f0d0053;
        public static int modelsafar = 0x7f0d0054;
        public static int pishin = 0x7f0d0084;
        public static int pishine = 0x7f0d0085;
        public static int select_app = 0x7f0d0086;

        private layout() {}
    }

    public static final class menu {
        public static int navmenu = 0x7f0f0000;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;

        private mipmap() {}
    }

    public static final class raw {
        public static int car_horn = 0x7f120000;
        public static int neshan = 0x7f120001;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f130021;

        private string() {}
    }

    public static final class style {
        public static int CustomProgressBarStyle = 0x7f140124;
        public static int Theme_Eltaxi_Driver = 0x7f140231;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int network_security_config = 0x7f160002;

        private xml() {}
    }
}
