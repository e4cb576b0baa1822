package com.bralerel;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f0800f5;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f0800f6;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f0800f7;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f0800f8;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f0800f9;
    public static int rn_edit_text_material = 0x7f08010b;
    public static int src_assets_icons_alerterror = 0x7f080116;
    public static int src_assets_icons_alertsuccess = 0x7f080117;
    public static int src_assets_icons_alertwarning = 0x7f080118;
    public static int src_assets_images_biker = 0x7f080119;
    public static int src_assets_images_image = 0x7f08011a;
    public static int src_assets_images_image2 = 0x7f08011b;
    public static int src_assets_images_image3 = 0x7f08011c;
    public static int src_assets_images_logo = 0x7f08011d;
    public static int src_assets_images_offer = 0x7f08011e;
    public static int src_assets_images_offline = 0x7f08011f;
    public static int src_assets_images_partner_bike_marker_v3 = 0x7f080120;
    public static int src_assets_images_profile = 0x7f080121;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0046;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_round = 0x7f0e0001;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 0x7f100001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001d;
    public static int gcm_defaultSenderId = 0x7f110076;
    public static int google_api_key = 0x7f11007a;
    public static int google_app_id = 0x7f11007b;
    public static int google_crash_reporting_api_key = 0x7f11007c;
    public static int google_storage_bucket = 0x7f11007d;
    public static int project_id = 0x7f1100f9;
    public static int react_native_dev_server_ip = 0x7f1100fb;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f12000d;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f140006;
  }
}
