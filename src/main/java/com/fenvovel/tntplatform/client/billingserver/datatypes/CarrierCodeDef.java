package com.fenvovel.tntplatform.client.billingserver.datatypes;

public interface CarrierCodeDef {
    
    /** The code for US_NEXTEL revision */
    public static final int NEXTEL = 0;
    
    /** The code for US_VERIZON revision*/
    public static final int VERIZON = 1;
    
    /** The code for US_BOOST revision*/
    public static final int BOOST = 3;
    
    /** The code for US_SPRINT_PCS revision*/
    public static final int SPRINTPCS = 4;

    /** The code for US_CINGULAR revision*/
    public static final int CINGULAR = 5;
    
    /** The code for US_AT&T revision*/
    public static final int ATT = CINGULAR;
    
    /** The code for US_T-MOBILE revision*/
    public static final int TMOBILE = 6;
    
    /** The code for US_VIVO revision*/
    public static final int VIVO = 7;

    /** The code for US_NEXTEL_CELLMANIA revision*/    
    public static final int NEXTEL_CELLMANIA = 8;

    /** The code for CA_TELUS revision*/    
    public static final int TELUS = 9;

    /** The code for US_SOUTHERNLINC revision*/    
    public static final int SOUTHERNLINC = 10;

    /** The code for MX_NEXTEL revision*/    
    public static final int NEXTEL_MEXICO = 11;

    /** The code for US_ALLTEL revision*/    
    public static final int ALLTEL = 12;

    /** The code for US_QWEST revision*/    
    public static final int QWEST = 13;

    /** The code for US_CINCINNATI BELL revision*/    
    public static final int CINCINNATI_BELL = 14;
    
    /** The code for USA:AlaskaCommunicationSystems CarrierCode*/
    public static final int ACS_ALASKA = 15;
    
    /** The code for US_ARCH_WIRELESS_PAGER CarrierCode*/
    public static final int ARCH_WIRELESS_PAGER = 16;
    
    /** The code for US_CELLUAR_SOUTH CarrierCode*/
    public static final int CELLUAR_SOUTH = 17;
    
    /** The code for US_CRICKET CarrierCode*/
    public static final int CRICKET = 18;
    
    /** The code for US_DOBSON CarrierCode*/
    public static final int DOBSON = 19;
    
    /** The code for US_METRO_PCS CarrierCode*/
    public static final int METRO_PCS = 20;
    
    /** The code for US_METROCALL_PAGER CarrierCode*/
    public static final int METROCALL_PAGER = 21;
    
    /** The code for US_MIDWEST_WIRELESS CarrierCode*/
    public static final int MIDWEST_WIRELESS = 22;
    
    /** The code for US_SUNCOM CarrierCode*/
    public static final int SUNCOM = 23;
    
    /** The code for US_UNICEL CarrierCode*/
    public static final int UNICEL = 24;
    
    /** The code for US_VIRGIN CarrierCode*/
    public static final int VIRGIN_MOBILE = 25;
    
    /** The code for CA_BELL_MOBILITY CarrierCode*/
    public static final int BELL_MOBILITY = 26;
    
    /** The code for CA_FIDO CarrierCode*/
    public static final int FIDO = 27;
    
    /** The code for CA_MTS CarrierCode*/
    public static final int MTS = 28;
    
    /** The code for CA_ROGERS CarrierCode*/
    public static final int ROGERS = 29;
    
    /** The code for CA_SASKTEL_MOBILITY CarrierCode*/
    public static final int SASKTEL_MOBILITY = 30;
    
    /** The code for US_SYNIVERSE_SERVICE CarrierCode*/
    public static final int SYNIVERSE = 31;
    
    /** The code for US_TRITON_PCS CarrierCode*/
    public static final int TRITON_PCS = 32;
    
    /** The code for US_BEALLSOUTH_INTER CarrierCode*/
    public static final int BELL_SOUTH_INTERNATIONAL = 33;
    
    /** The code for MX_CTI CarrierCode*/
    public static final int CTI = 34;
    
    /** The code for MX_IUSACELL CarrierCode*/
    public static final int IUSACELL = 35;
    
    /** The code for MX_MOVICOM CarrierCode*/
    public static final int MOVICOM = 36;
    
    /** The code for MX_3RIVERS CarrierCode*/
    public static final int TRITON = 38;
    
    /** The code for PR_VERIZON CarrierCode*/
    public static final int VERIZON_PURTO_RICO = 39;
    
    /** The code for BER_ATT CarrierCode*/
    public static final int ATT_BERMUDA = 40;
    
    /** The code for BER_MOBILITY CarrierCode*/
    public static final int MOBILITY_BERMUDA = 41;
    
    /** The code for DOM_TCACELL CarrierCode*/
    public static final int ORANGE_DOMINICANA = 42;
    
    /** The code for CO_MOVYSTARE CarrierCode*/
    public static final int MOVISTAR = 43;
    
    /** The code for MX_BMOVIL CarrierCode*/
    public static final int TELCEL_MEXICO = 44;
    
    /** The code for US_ALASKACOMMUNICATIONS CarrierCode*/
    public static final int ALASK_COMMUNICATIONS = 46;
    
    /** The code for US_CELLULAR_ONE CarrierCode*/
    public static final int CELLULAR_ONE = 47;
        
    /** The code for US_OMNIPOINT CarrierCode*/
    public static final int OMNIPOINT = 48;

    /** The code for US_US_CELLULAR CarrierCode*/
    public static final int US_CELLULAR = 49;

    /** The code for US_WESTERN_WIRELESS CarrierCode*/
    public static final int WESTERN_WIRELESS = 50;

    /** The code for US_METROCALL CarrierCode*/
    public static final int METROCALL = 51;

    /** The code for US_3RIVERS CarrierCode*/
    public static final int THREE_RIVERS = 52;

    /** The code for US_ACS_WIRELESS CarrierCode*/
    public static final int ACS_WIRELESS = 53;

    /** The code for US_ADVANTAGE_CELLULAR CarrierCode*/
    public static final int ADVANTAGE_COMMUNICATIONS = 54;

    /** The code for US_AIRTOUCHCELLULAR CarrierCode*/
    public static final int AIRTOUCH = 55;

    /** The code for US_ALPHNOW CarrierCode*/
    public static final int ALPHNOW = 59;
    
    /** The code for US_AMERITECH CarrierCode*/
    public static final int AMERITECH = 61;
    
    /** The code for US_AMERICAN_MESSAGING CarrierCode*/
    public static final int AMERICAN_MESSAGING = 62;
    
    /** The code for US_ARCHPAGERS CarrierCode*/
    public static final int ARCH_PAGERS = 65;

    /** The code for US_BEEPWEAR CarrierCode*/
    public static final int BEEPWEAR = 68;
    
    /** The code for US_BELLATLANTIC CarrierCode*/
    public static final int BELL_ATLANTIC = 69;
    
    /** The code for US_BELLCANADA CarrierCode*/
    public static final int BELL_CANADA = 70;

    /** The code for US_BELLSOUTH CarrierCode*/
    public static final int BELL_SOUTH = 72;

    /** The code for US_BLUEGRASS_CELLULAR CarrierCode*/
    public static final int BLUEGRASS_CELLULAR = 79;

    /** The code for US_CAROLINA_WEST CarrierCode*/
    public static final int CAROLINA_WEST_WIRELESS = 80;

    /** The code for US_CAROLINA_MOBILE CarrierCode*/
    public static final int CAROLINA_MOBILE_COMMUNICATIONS = 81;

    /** The code for US_CENTENNIAL_WIRELESS CarrierCode*/
    public static final int CENTENNIAL_WIRELESS = 82;

    /** The code for US_CENTRALVERMONTCOMMUNICATIONS CarrierCode*/
    public static final int CENTRAL_VERMONT_COMMUNICATIONS = 83;

    /** The code for US_CENTURYTEL CarrierCode*/
    public static final int CENTURYTEL = 84;

    /** The code for CA_CLEARNET CarrierCode*/
    public static final int CLEARNET = 87;

    /** The code for US_COMCAST CarrierCode*/
    public static final int COMCAST = 88;

    /** The code for US_COMMUNICATION_SPECIALTIES CarrierCode*/
    public static final int COMMUNICATION_SPECIALISTS = 89;
    
    /** The code for US_COOK_PAGING CarrierCode*/
    public static final int COOK_PAGING = 92;
    
    /** The code for US_CORRWIRELESS CarrierCode*/
    public static final int CORR_WIRELESS = 93;
    
    /** The code for US_DIGIPAGE CarrierCode*/
    public static final int DIGI_PAGE = 96;
    
    /** The code for US_DOBSONALEXWIRELESS CarrierCode*/
    public static final int DOBSON_ALEX_WIRELESS = 98;
    
    /** The code for US_EDGEWIRELESS CarrierCode*/
    public static final int EDGE_WIRELESS = 100;
    
    /** The code for US_GALAXY_CORPORATION CarrierCode*/
    public static final int GALAXY_CORPORATION = 103;
    
    /** The code for US_GCS_PAGING CarrierCode*/
    public static final int GCS_PAGING = 104;

    /** The code for US_GOLDEN_TELECOM CarrierCode*/
    public static final int GOLDEN_TELECOM = 106;
    
    /** The code for US_GRAYLINK CarrierCode*/
    public static final int GRAYLINK = 107;
    
    /** The code for US_GTE CarrierCode*/
    public static final int GTE = 108;

    /** The code for US_HOUSTON_CELLULAR CarrierCode*/
    public static final int HOUSTON_CELLULAR = 112;

    /** The code for US_INFOPAGE_SYSTEMS CarrierCode*/
    public static final int INFOPAGE_SYSTEMS = 114;

    /** The code for US_INLAND_CELLULAR CarrierCode*/
    public static final int INLAND_CELLULAR = 115;
    
    /** The code for US_INDIANA_PAGING CarrierCode*/
    public static final int INDIANA_PAGING = 116;
    
    /** The code for US_JMS_TELE_PAGE CarrierCode*/
    public static final int JSM_TELE_PAGE = 117;

    /** The code for US_LAUTTAMUS_COMMUNICATION CarrierCode*/
    public static final int LAUTTAMUS_COMMUNICATION = 120;

    /** The code for US_MCI CarrierCode*/
    public static final int MCI = 125;

    /** The code for US_MOBILECOM CarrierCode*/
    public static final int MOBILECOM = 133;

    /** The code for US_MOBILECOMM CarrierCode*/
    public static final int MOBILECOMM = 134;

    /** The code for US_MOBILEFONE CarrierCode*/
    public static final int MOBILEFONE = 136;
    
    /** The code for US_MORRIS_WIRELESS CarrierCode*/
    public static final int MORRIS_WIRELESS = 140;
    
    /** The code for US_MOTIENT CarrierCode*/
    public static final int MOTIENT = 141;
    
    /** The code for CA_NBTEL CarrierCode*/
    public static final int NBTEL = 144;
    
    /** The code for US_NPI_WIRELESS CarrierCode*/
    public static final int NPI_WIRELESS = 146;    
    
    /** The code for US_NTELOS CarrierCode*/
    public static final int NTELOS = 147;
    
    /** The code for US_ONLINEBEEP CarrierCode*/
    public static final int ONLINEBEEP = 149;
    
    /** The code for US_PACIFIC_BELL CarrierCode*/
    public static final int PACIFIC_BELL = 151;
    
    /** The code for US_PAGEMART CarrierCode*/
    public static final int PAGEMART = 152;
    
    /** The code for US_PAGENET CarrierCode*/
    public static final int PAGENET = 155;
    
    /** The code for US_PAGEONE CarrierCode*/
    public static final int PAGEONE = 156;
    
    /** The code for US_PCSONE CarrierCode*/
    public static final int PCS_ONE = 157;
    /** The code for US_ENID_CELLULAR CarrierCode*/
    public static final int ENID_CELLULAR = 159;
    
    /** The code for US_POWERTEL CarrierCode*/
    public static final int POWERTEL = 161;
    
    /** The code for US_PRICE_COMMUNICATIONS CarrierCode*/
    public static final int PRICE_COMMUNICATIONS = 162;
    
    /** The code for US_PRIMECO CarrierCode*/
    public static final int PRIMECO = 163;
    
    /** The code for US_PROPAGE CarrierCode*/
    public static final int PROPAGE = 164;
    
    /** The code for US_PUBLIC_SERVICE_CELLULAR CarrierCode*/
    public static final int PUBLIC_SERVICE_CELLULAR = 165;
    
    /** The code for US_QUALCOMM CarrierCode*/
    public static final int QUALCOMM = 166;
    
    /** The code for US_RAM_PAGE CarrierCode*/
    public static final int RAM_PAGE = 167;
    
    /** The code for US_SAFARICOM CarrierCode*/
    public static final int SAFARICOM = 168;
    
    /** The code for US_SATELINDO CarrierCode*/
    public static final int SATELINDO = 169;
    
    /** The code for US_SATELLINK CarrierCode*/
    public static final int SATELLINK = 170;
    
    /** The code for US_SKYTEL CarrierCode*/
    public static final int SKYTEL = 173;
    
    /** The code for US_SIMPLE_FREEDOM CarrierCode*/
    public static final int SIMPLE_FREEDOM = 175;

    /** The code for US_SOUTHWESTERN_BELL CarrierCode*/
    public static final int SOUTHWESTERN_BELL = 177;

    /** The code for US_ST_PAGING CarrierCode*/
    public static final int ST_PAGING = 178;

    /** The code for US_SUREWEST_COMMUNICATIONS CarrierCode*/
    public static final int SUREWEST_COMMUNICATIONS = 181;
    
    /** The code for US_TELETOUCH CarrierCode*/
    public static final int TELETOUCH = 186;
    
    /** The code for US_TSR_WIRELESS CarrierCode*/
    public static final int TSR_WIRELESS = 189;
    
    /** The code for US_US_WEST CarrierCode*/
    public static final int US_WEST = 193;
    
    /** The code for US_VOICESTREAM CarrierCode*/
    public static final int VOICESTREAM = 199;
    
    /** The code for US_WEBLINK_WIRELESS CarrierCode*/
    public static final int WEBLINK_WIRELESS = 200;

    /**The code for West Central Wireless*/
    public static final int WEST_CENTRAL_WIRELESS = 202;
    
    /**The code for US_WYNDTELL CarrierCode*/
    public static final int WYNDTELL = 204;
    
    /** The code for CA_BELL_ALIANT CarrierCode*/
    public static final int BELL_ALIANT = 205;
    /** The code for CA_NORTHERN_TEL CarrierCode*/
    public static final int NORTHERN_TEL = 206;
    /** The code for CA_TELEBEC CarrierCode*/
    public static final int TELEBEC = 207;
    /** The code for CA_INNOVATIA CarrierCode*/
    public static final int INNOVATIA = 208;
    /** The code for CA_XWAVE CarrierCode*/
    public static final int XWAVE = 209;
    /** The code for CA_TELEFLIP CarrierCode*/
    public static final int TELEFLIP = 210;
    
    /** The code for US_MXTELECOM CarrierCode*/
    public static final int MXTELECOM = 989;
    
    /** The code for EU_mBlox CarrierCode*/
    public static final int MBLOX_REFER = 990;

    /** The code for EU_mBlox CarrierCode to share*/
    public static final int MBLOX_SHARE = 999;
    /**The code for activation code */
    public static final int ACTIVATION_CODE = 1000;
    /** The code for EU_GENERIC CarrierCode*/
    public static final int EU_GENERIC = 1200;
    
    /** The code for EU_CENTERTEL CarrierCode*/
    public static final int CENTERTEL = 1001;
    /** The code for EU_FTML CarrierCode*/
    public static final int FTML = 1002;
    /** The code for EU_ORANGE_UK CarrierCode*/
    public static final int ORANGE_UK = 1003;
    /** The code for EU_SONOFON CarrierCode*/
    public static final int SONOFON = 1004;
    /** The code for EU_TMOBILE_CZECH CarrierCode*/
    public static final int TMOBILE_CZECH = 1005;
    /** The code for EU_TMOBILE_UK CarrierCode*/
    public static final int TMOBILE_UK = 1006;
    /** The code for EU_TELEFONICA CarrierCode*/
    public static final int TELEFONICA = 1007;
    /** The code for EU_TMN CarrierCode*/
    public static final int TMN = 1008;
    /** The code for EU_VODACOM CarrierCode*/
    public static final int VODACOM = 1009;
    /** The code for EU_VODAFONE_GERMANY CarrierCode*/
    public static final int VODAFONE_GERMANY = 1010;
    /** The code for EU_VODAFONE_MALTA CarrierCode*/
    public static final int VODAFONE_MALTA = 1011;
    /** The code for EU_VODAFONE_SPAIN CarrierCode*/
    public static final int VODAFONE_SPAIN = 1012;    
    /** The code for EU_HT_MOBILE_CROATIA CarrierCode*/
    public static final int HT_MOBILE_CROATIA = 1013;    
    /** The code for EU_PROXIMUS CarrierCode*/
    public static final int PROXIMUS = 1014;    
    /** The code for EU_SWISSCOM CarrierCode*/
    public static final int SWISSCOM = 1015;    
    /** The code for EU_TMOBILE_HUNGARY CarrierCode*/
    public static final int TMOBILE_HUNGARY = 1016;    
    /** The code for EU_TELIA_SONERA CarrierCode*/
    public static final int TELIA_SONERA = 1017;    
    /** The code for EU_TIM_ITALY CarrierCode*/
    public static final int TIM = 1018;    
    /** The code for EU_VODAFONE_ITALY CarrierCode*/
    public static final int VODAFONE_ITALY = 1019;    
    /** The code for EU_VODAFONE_NL CarrierCode*/
    public static final int VODAFONE_NL = 1020;    
    /** The code for AT_MAX_ONLINE CarrierCode*/
    public static final int MAX_ONLINE = 1021;     
    /** The code for AT_ONE_AUSTRIA CarrierCode*/
    public static final int ONE_AUSTRIA = 1022;
    /** The code for BE_ORANGE_BELGIUM CarrierCode*/
    public static final int ORANGE_BELGIUM = 1023;
    /** The code for BE_MOBISTAR CarrierCode*/
    public static final int MOBISTAR = 1024;
    /** The code for BE_PROXYMUS CarrierCode*/
    public static final int PROXYMUS = 1025;
    /** The code for BG_MOBILTEL CarrierCode*/
    public static final int MOBILTEL = 1026;
    /** The code for BG_VIPNET CarrierCode*/
    public static final int VIPNET = 1027;
    /** The code for BOSNIA_EUROTEL CarrierCode*/
    public static final int EUROTEL = 1028;
    /** The code for CYPRUS_OSKAR CarrierCode*/
    public static final int OSKAR = 1029;
    /** The code for CZECH_TDCMOBIL CarrierCode*/
    public static final int TDCMOBIL = 1030;
    /** The code for DK_ORANGE_DENMARK CarrierCode*/
    public static final int ORANGE_DENMARK = 1031;
    /** The code for DK_TELIA_MOBILE CarrierCode*/
    public static final int TELIA_MOBILE = 1032;
    /** The code for FI_DNA_FINLAND CarrierCode*/
    public static final int DNA_FINLAND = 1033;
    /** The code for FI_SONERA CarrierCode*/
    public static final int SONERA = 1034;
    /** The code for FI_RADIOLINJA CarrierCode*/
    public static final int RADIOLINJA = 1035;
    /** The code for FI_SAUNALAHTI CarrierCode*/
    public static final int SAUNALAHTI = 1036;
    /** The code for FR_ORANGE_FRANCE CarrierCode*/
    public static final int ORANGE_FRANCE = 1037;
    /** The code for FR_SFR_FRANCE CarrierCode*/
    public static final int SFR_FRANCE = 1038;
    /** The code for FR_BOUYGUES CarrierCode*/
    public static final int BOUYGUES = 1039;
    /** The code for EU_EPLUS CarrierCode*/
    public static final int EPLUS = 1040;
    /** The code for EU_O2_GERMANY CarrierCode*/
    public static final int O2_GERMANY = 1041;
    /** The code for EU_QUAM CarrierCode*/
    public static final int QUAM = 1042;
    /** The code for EU_TMOBILE_GERMANY CarrierCode*/
    public static final int TMOBILE_GERMANY = 1043;
    /** The code for GR_VODAFONE_GREECE CarrierCode*/
    public static final int VODAFONE_GREECE = 1044;
    /** The code for GR_TELESTET CarrierCode*/
    public static final int TELESTET = 1045;
    /** The code for GR_COSMOTE CarrierCode*/
    public static final int COSMOTE = 1046;
    /** The code for HU_VODAFONE_HUNGARY CarrierCode*/
    public static final int VODAFONE_HUNGARY = 1047;
    /** The code for IC_SIMINN CarrierCode*/
    public static final int SIMINN = 1048;
    /** The code for EI_O2_IRELAND CarrierCode*/
    public static final int O2_IRELAND = 1049;
    /** The code for EI_VODAFONE_IRELAND CarrierCode*/
    public static final int VODAFONE_IRELAND = 1050;
    /** The code for IL_CELLCOM CarrierCode*/
    public static final int CELLCOM = 1051;
    /** The code for IL_ORANGE_ISRAEL CarrierCode*/
    public static final int ORANGE_ISRAEL = 1052;
    /** The code for IT_TIM CarrierCode*/
    public static final int TIM_ITALY = 1053;
    /** The code for IT_WIND CarrierCode*/
    public static final int WIND = 1054;
    /** The code for LA_LATVIA_MOBILE_TELEFONE CarrierCode*/
    public static final int LATVIA_MOBILE_TELEFONE = 1055;
    /** The code for LUX_GSM CarrierCode*/
    public static final int LUXGSM = 1056;
    /** The code for LUX_TANGO CarrierCode*/
    public static final int TANGO = 1057;
    /** The code for LUX_MONET CarrierCode*/
    public static final int MONET = 1058;
    /** The code for NL_TMOBILE_NETHERLANDS CarrierCode*/
    public static final int TMOBILE_NETHERLANDS = 1059;
    /** The code for NL_KPN_MOBILE CarrierCode*/
    public static final int KPM_MOBILE_NETHERLANDS = 1060;
    /** The code for NL_ORANGE_NETHERLANDS CarrierCode*/
    public static final int ORANGE_NETHERLANDS = 1061;
    /** The code for NL_O2_NETHERLANDS CarrierCode*/
    public static final int O2_NETHERLANDS = 1062;
    /** The code for NM_NETCOM_NORWAY CarrierCode*/
    public static final int NETCOM_NORWAY = 1064;
    /** The code for NM_TELENOR CarrierCode*/
    public static final int TELENOR = 1065;
    /** The code for PO_ERA_POLAND CarrierCode*/
    public static final int ERA_POLAND = 1066;
    /** The code for PO_IDEA_POLAND CarrierCode*/
    public static final int IDEA_POLAND = 1067;
    /** The code for PO_PLUSGSM_POLAND CarrierCode*/
    public static final int PLUSGSM = 1068;
    /** The code for PRT_OPTIMUS CarrierCode*/
    public static final int OPTIMUS = 1069;
    /** The code for PRT_TMN_PORTUGAL CarrierCode*/
    public static final int TMN_PORTUGAL = 1070;
    /** The code for PRT_VODAFONE_PORTUGAL CarrierCode*/
    public static final int VODAFONE_PORTUGAL = 1071;
    /** The code for ROM_CONNEX CarrierCode*/
    public static final int CONNEX = 1072;
    /** The code for ROM_ORANGE_ROMANIA CarrierCode*/
    public static final int ORANGE_ROMANIA = 1073;
    /** The code for RUS_BEELINE CarrierCode*/
    public static final int BEELINE = 1074;
    /** The code for RUS_MEGAFON CarrierCode*/
    public static final int MEGAFON = 1075;
    /** The code for RUS_MTS CarrierCode*/
    public static final int MTS_RUSSIA = 1076;
    /** The code for SLO_PRIMTEL CarrierCode*/
    public static final int PRIMTEL = 1077;
    /** The code for SRB_MOBTEL_SRBIJA CarrierCode*/
    public static final int MOBTEL = 1078;
    /** The code for SLO_TELEKOM CarrierCode*/
    public static final int TELEKOM = 1079;
    /** The code for SVK_EUROTEL_SLOVAKIA CarrierCode*/
    public static final int EUROTEL_SLOVAKIA = 1080;
    /** The code for SVK_ORANGE_SLOVAKIA CarrierCode*/
    public static final int ORANGE_SLOVAKIA = 1081;
    /** The code for ESP_AMENA CarrierCode*/
    public static final int AMENA = 1082;
    /** The code for ESP_TELEFONICA_SPAIN CarrierCode*/
    public static final int TELEFONICA_SPAIN = 1083;
    /** The code for SWE_TELIA CarrierCode*/
    public static final int TELIA = 1084;
    /** The code for SWE_VODAFONE_SWEDEN CarrierCode*/
    public static final int VODAFONE_SWEDEN = 1085;
    /** The code for SWZ_ORANGE_SWITZERLAND CarrierCode*/
    public static final int ORANGE_SWITZERLAND = 1086;
    /** The code for SWZ_SUNRISE CarrierCode*/
    public static final int SUNRISE = 1087;
    /** The code for SWZ_UMC_SWITZERLAND CarrierCode*/
    public static final int UMC_SWITZERLAND = 1088;
    /** The code for UK_JERSEY_UK CarrierCode*/
    public static final int JERSEY_UK = 1089;
    /** The code for UK_O2_UK CarrierCode*/
    public static final int O2_UK = 1090;
    /** The code for UK_VODAFONE_UK CarrierCode*/
    public static final int VODAFONE_UK = 1091;
    /** The code for UKR_KYIVSTAR CarrierCode*/
    public static final int KYIVSTAR = 1092;
    /** The code for UKR_UMC CarrierCode*/
    public static final int UMC_UKRAINE = 1093;  
    /** The code for NETHERLANNDS_KPN CarrierCode*/
    public static final int KPN_NETHERLANDS = 1095;
    /** The code for TR_AVEA_TURKEY CarrierCode*/
    public static final int AVEA_TURKEY = 1096;
    /** The code for TR_AYCELL CarrierCode*/
    public static final int AYCELL_TURKEY = 1097;
    /** The code for TR_TELSIM CarrierCode*/
    public static final int TELSIM = 1098;
    /** The code for TR_TURKCELL CarrierCode*/
    public static final int TURKCELL = 1099;
    /** The code for AT_ONE_CONNECT_AUSTRIA CarrierCode*/
    public static final int ONE_CONNECT_AUSTRIA = 1100;
    /** The code for NM_NETCOM CarrierCode*/
    public static final int NETCOM = 1101;
    /** The code for SRB_MOBTEL CarrierCode*/
    public static final int MOBTEL_SRBIJA = 1102;
    /** The code for BE_MOBISTAR_BELGIUM CarrierCode*/
    public static final int MOBISTAR_BELGIUM = 1103;
    /** The code for IE_METEOR CarrierCode*/
    public static final int METEOR = 1104;
    /** The code for LI_LMT CarrierCode*/
    public static final int LMT = 1105;
    /** The code for EE_EMT CarrierCode*/
    public static final int EMT = 1106;
    /** The code for SWE_COMVIQ CarrierCode*/
    public static final int COMVIQ = 1108;
    /** The code for IE_THREE_IRELAND CarrierCode*/
    public static final int THREE_IRELAND = 1109;
    /** The code for UK_GUERNSEY_UK CarrierCode*/
    public static final int GUERNSEYUK = 1110;
    /** The code for UK_THREEUK CarrierCode*/
    public static final int THREEUK = 1111;
    /** The code for UK_MANX_UK CarrierCode*/
    public static final int MANXUK = 1112;
    /** The code for ICE_VODAFONE_ICELAND CarrierCode*/
    public static final int VODAFONE_ICELAND = 1113;
    /** The code for LAT_TELE2_LATVIA CarrierCode*/
    public static final int TELE2_LATVIA = 1114;
    /** The code for SWE_TELE2 CarrierCode*/
    public static final int TELE2_SWEDEN = 1115;
    /** The code for IE_PEERSONAL_COMMUNICATION CarrierCode*/
    public static final int PEERSONAL_COMMUNICATION = 1116;
    /** The code for LT_ULTRATEL CarrierCode*/
    public static final int ULTRATEL = 1117;
    /** The code for FR_SCS_900 CarrierCode*/
    public static final int SCS_900 = 1118;
    /** The code for FR_SFT_FRANCE CarrierCode*/
    public static final int SFT_FRANCE = 1119;
    /** The code for LT_SMART_TELECOM CarrierCode*/
    public static final int SMART_TELECOM = 1120;
    /** The code for EE_VESSOTEL CarrierCode*/
    public static final int VESSOTEL = 1121;
    /** The code for LUX_PT_LUXEMBOURG CarrierCode*/
    public static final int PT_LUXEMBOURG = 1122;
    /** The code for AT_T_MOBILE_AUSTRIA CarrierCode*/
    public static final int TMOBILE_AUSTRIA = 1123;
    /** The code for ESP_TELEFONICA_MOVISTAR CarrierCode*/
    public static final int TELEFONICA_MOVISTAR = 1124;
    /** The code for DK_TELIA_DENMARK CarrierCode*/
    public static final int TELIA_DENMARK = 1125;
    /** The code for ICE_SCL_SUNRISEMOBILE CarrierCode*/
    public static final int SUNRISEMOBILE = 1126;
    /** The code for UKR_UMC CarrierCode*/
    public static final int UMC = 1128;    
    /** The code for UK_VIRGIN_MOBILE_UK CarrierCode*/
    public static final int VIRGIN_MOBILE_UK = 1129;

    /** The code for BR_NEXTEL_BRAZIL CarrierCode*/
    public static final int NEXTEL_BRAZIL = 2000;

    /** The code for AR_NEXEL_ARGENTINA CarrierCode*/
    public static final int NEXEL_ARGENTINA = 2002;
    /** The code for ME_TELEFONICA_MEXICO CarrierCode*/
    public static final int TELEFONICA_MEXICO = 2003;
    /** The code for BR_TELEFONICA_MOVILES_BRAZIL CarrierCode*/
    public static final int TELEFONICA_RIO = 2004;
    /** The code for BR_TIM_BRAZIL CarrierCode*/
    public static final int TIM_BRAZIL = 2005;
    /** The code for CL_TELEFONICA_CHILE CarrierCode*/
    public static final int TELEFONICA_CHILE = 2006;
    /** The code for PE_TELEFONICA_PERU CarrierCode*/
    public static final int TELEFONICA_PERU = 2007;
    /** The code for PE_TIM_PERU CarrierCode*/
    public static final int TIM_PERU = 2008;
    /** The code for AR_PERSONAL_ARGENTINA CarrierCode*/
    public static final int PERSONAL_ARGENTINA = 2009;
    /** The code for PK_UNIFON CarrierCode*/
    public static final int UNIFON = 2010;
    /** The code for DOM_CLARO_DOMINICAN CarrierCode*/
    public static final int CLARO = 2011;
    /** The code for BR_OI_BRAZIL CarrierCode*/
    public static final int OI_BRAZIL = 2012;
    /** The code for CH_ENTEL_PCS_CHILE CarrierCode*/
    public static final int ENTEL_PCS = 2013;
    /** The code for PR_PERSONAL_PARAGUAY CarrierCode*/
    public static final int PERSONAL_PARAGUAY = 2014;
    /** The code for PRY_TIGO_PARAGUAY CarrierCode*/
    public static final int TIGO_PARAGUAY = 2015;
    /** The code for VEN_TELCEL_VENEZUELA CarrierCode*/
    public static final int TELCEL_VENEZUELA = 2016;
    /** The code for VEN_DIGITEL_VENEZUELA CarrierCode*/
    public static final int DIGITEL = 2017;
    
    /** The code for NZ_DIGI CarrierCode*/
    public static final int DIGI = 3002;
    /** The code for AUS_HUTCHISON_AUSTRALIA CarrierCode*/
    public static final int HUTCHISON_AUSTRALIA = 3003;
    /** The code for JP_KDDI_JAPAN CarrierCode*/
    public static final int KDDI = 3004;
    /** The code for MY_MAXIS CarrierCode*/
    public static final int MAXIS = 3005;
    /** The code for HK_TCC CarrierCode*/    
    public static final int TCC = 3006;
    /** The code for NZ_TELECOM_NEW_ZEALAND CarrierCode*/
    public static final int TELECOM_NEW_ZEALAND = 3007;
    /** The code for TELSTRA CarrierCode*/
    public static final int TELSTRA = 3008;

    /** The code for CH_CHINA_UNICOM*/
    public static final int CHINA_UNICOM = 3009;

    /** The code for TW_FET CarrierCode*/
    public static final int FET = 3010;

    /** The code for KR_LG_TELECOM CarrierCode*/
    public static final int LG_TELECOM = 3011;

    /** The code for IND_RELIANCE_INFOCOMM CarrierCode*/
    public static final int RELIANCE_INFOCOMM = 3012;

    /** The code for AUS_OPTUS CarrierCode*/
    public static final int OPTUS = 3013;

    /** The code for AUS_THREE_AUSTRALIA CarrierCode*/
    public static final int THREE_AUSTRALIA = 3014;

    /** The code for AUS_VODAFONE_AUSTRALIA CarrierCode*/
    public static final int VODAFONE_AUSTRALIA = 3015;
    
    /**
     * The code for Japan vodaphone 
     */
    public static final int VODAFONE_KK = 3016;
    
    /**
     * The carrier code for CHINA Mobile 
     */
    public static final int CHINA_MOBILE = 3017;

    /** The code for CSL_HK_ CarrierCode*/
    public static final int CSL_HONGKONG = 3018;  

    /** The code for ORANGE_HK_ CarrierCode*/
    public static final int ORANGE_HONGKONG = 3019; 
    
    /** The code for NEW_WORLD_HK_ CarrierCode*/
    public static final int NEW_WORLD_HONGKONG = 3020;

    /** The code for PEOPLE_HK_ CarrierCode*/
    public static final int PEOPLE_KONGKONG = 3021;

    /** The code for SMARTONE_HK_ CarrierCode*/
    public static final int SMARTONE = 3022;

    /** The code for SUNDAY_HK_ CarrierCode*/
    public static final int SUNDAY_HONGKONG = 3023;    

    /** The code for ORANGE_INDIA_ CarrierCode*/
    public static final int ORANGE_INDIA = 3024;
    
    /** The code for Telkomsel_ CarrierCode*/
    public static final int TELKOMSEL = 3027;

    /** The code for CELCOM_ MALAYSIA CarrierCode*/

    public static final int CELCOM = 3028;

    /** The code for VONDFONE_NZ_ New Zealand CarrierCode*/
    public static final int VONDFONE_NZ = 3029; 
    
    /** The code for UFONE_ CarrierCode */
    public static final int UFONE = 3030; 
    
    /** The code for SMART_PHILIPPINES_ CarrierCode */
    public static final int SMART_PHILIPPINES = 3031; 

    /** The code for GLOBE_PHILIPPINES_ CarrierCode */
    public static final int GLOBE_PHILIPPINES = 3032; 

    /** The code for SAUDI_TELECOM_ KSA CarrierCode */
    public static final int SAUDI_TELECOM = 3033; 

    /** The code for M1_SINGAPORE_ CarrierCode */
    public static final int M1_SINGAPORE = 3034; 

    /** The code for SINGTEL_ SINGAPORE CarrierCode */
    public static final int SINGTEL = 3035; 

    /** The code for StarHub_ SINGAPORE CarrierCode */
    public static final int STARHUB = 3036; 

    /** The code for Chunhwa_ Taiwan CarrierCode */
    public static final int CHUNHWA = 3037; 

    /** The code for Far_Easttone_ Taiwan CarrierCode */
    public static final int FAR_EASTONE = 3038; 

    /** The code for KG_TELECOM_ Taiwan CarrierCode */
    public static final int KG_TELECOM = 3039;

    /** The code for Taiwan_Cellular_ Taiwan CarrierCode */
    public static final int TAIWAN_CELLULAR = 3040; 

    /** The code for AIS_Thailand CarrierCode */
    public static final int AIS_THAILAND = 3041;
    
    /** The code for Dtac_THAILAND CarrierCode */
    public static final int DTAC_THAILAND = 3042; 
    
    /** The code for Mobifone Vietnam CarrierCode*/
    public static final int MOBIFONE = 3043;

    /** The code for Mobile One Singapore CarrierCode*/
    public static final int MOBILEONE = 3047;    

    /** The code for MiWorld Malaysia CarrierCode*/
    public static final int MIWORLD = 3048;
    
    /** The code for BlueSkyFrog_ India */
    public static final int BLUE_SKY_FROG = 3052;
    
    /** The code for RPG Cellular */
    public static final int RPG_CELLULAR = 3070;
    /** The code for RPG Cellular Chennai */
    public static final int RPG_CELLULAR_CHENNAI = 3071;
    /** The code for Celforce */
    public static final int CELFORCE = 3076;
    /** The code for Celforce Gujarat */
    public static final int CELFORCE_GUJARAT = 3077;
    /** The code for Delhi Hutch */
    public static final int DELHI_HUTCH = 3080;
    /** The code for Idea Cellular */
    public static final int IDEA_CELLULAR = 3090;
    /** The code for Idea Cellular Andhra Pradesh */
    public static final int IDEA_CELLULAR_ANDHRA_PRADESH = 3091;
    /** The code for Idea Cellular Gujarat */
    public static final int IDEA_CELLULAR_GUJARAT = 3092;
    /** The code for Idea Cellular Goa */
    public static final int IDEA_CELLULAR_GOA = 3093;
    /** The code for Idea Cellular Maharashtra */
    public static final int IDEA_CELLULAR_MAHARASHTRA = 3094;
    /** The code for Airtel */
    public static final int AIRTEL = 3100;
    /** The code for Airtel BHARTI */
    public static final int AIRTEL_BHARTI = 3102;
    /** The code for Airtel Andhra Pradesh */
    public static final int AIRTEL_ANDHRA_PRADESH = 3105;
    /** The code for Airtel Delhi */
    public static final int AIRTEL_DELHI = 3106;
    /** The code for Airtel Gujarat */
    public static final int AIRTEL_GUJARAT = 3107;
    /** The code for Airtel Goa */
    public static final int AIRTEL_GOA = 3108;
    /** The code for Airtel Harayana */
    public static final int AIRTEL_HARYANA = 3109;
    /** The code for Airtel Himachal Pradesh */
    public static final int AIRTEL_HIMACHAL_PRADESH = 3110;
    /** The code for Airtel Karnataka */
    public static final int AIRTEL_KARNATAKA = 3111;
    /** The code for Airtel Kerala */
    public static final int AIRTEL_KERALA = 3112;
    /** The code for Airtel Kolkata */
    public static final int AIRTEL_KOLKATA = 3113;
    /** The code for Airtel Madhya Pradesh */
    public static final int AIRTEL_MADHYA_PRADESH = 3114;
    /** The code for Airtel Maharashtra */
    public static final int AIRTEL_MAHARASHTRA = 3115;
    /** The code for Airtel Mumbai */
    public static final int AIRTEL_MUMBAI = 3116;
    /** The code for Airtel Punjab */
    public static final int AIRTEL_PUNJAB = 3117;
    /** The code for Airtel Tamil Nadu */
    public static final int AIRTEL_TAMIL_NADU = 3118;
    /** The code for Aircel Tamil Nadu */
    public static final int AIRCEL_TAMIL_NADU = 3119;
    /** The code for SkyCell Chennai */
    public static final int SKYCELL_CHENNAI = 3120;
    /** The code for BPL Mobile */
    public static final int BPL_MOBILE = 3130;
    /** The code for BPL Mobile Goa */
    public static final int BPL_MOBILE_GOA = 3131;
    /** The code for BPL Mobile Mumbai  */
    public static final int BPL_MOBILE_MUMBAI = 3132;
    /** The code for BPL Mobile Maharashtra */
    public static final int BPL_MOBILE_MAHARASHTRA = 3133;
    /** The code for BPL Mobile Tamil Nadu */
    public static final int BPL_MOBILE_TAMIL_NADU = 3134;
    /** The code for BPL Mobile Pondicherry */
    public static final int BPL_MOBILE_PONDICHERRY = 3135;
    /** The code for BPL Mobile Kerala */
    public static final int BPL_MOBILE_KERALA = 3137;
    /** The code for Escotel */
    public static final int ESCOTEL = 3150;
    /** The code for Escotel Kerala */
    public static final int ESCOTEL_KERALA = 3151;
    /** The code for Escotel Uttar Pradesh */
    public static final int ESCOTEL_UTTAR_PRADESH = 3152;
    /** The code for Escotel Haryana */
    public static final int ESCOTEL_HARYANA = 3153;
    /** The code for CA_MANITOBA_TELECOM_SYSTEMS CarrierCode*/
    public static final int MANITOBA_TELECOM_SYSTEMS = 3200;

    /** The code for Main Point/NTT Docomo */
    public static final int DOCOMO = 3204;

    /** The code for Japan vodafone (ASP) */
    public static final int VODAFONE_JAPAN = 3210;    

    /** The code for Japan vodafone (ASP) Chuugoku*/
    public static final int VODAFONE_JP_CHUUGOKU = 3213;    
    
    /** The code for Japan vodafone (ASP) Hokkaido*/
    public static final int VODAFONE_JP_HOKKAIDO = 3214;    
    
    /** The code for Japan vodafone (ASP) Hokuriko*/
    public static final int VODAFONE_JP_HOKURIKO = 3215;    
    
    /** The code for Japan vodafone (ASP) Kansai*/
    public static final int VODAFONE_JP_KANSAI = 3216;    
    
    /** The code for Japan vodafone (ASP) Kanto*/
    public static final int VODAFONE_JP_KANTO = 3217;    
    
    /** The code for Japan vodafone (ASP) Kyuushu*/
    public static final int VODAFONE_JP_KYUUSHU = 3218;    
    
    /** The code for Japan vodafone (ASP) Shikoku*/
    public static final int VODAFONE_JP_SHIKOKU = 3219;    
    
    /** The code for Japan vodafone (ASP) Touhoku*/
    public static final int VODAFONE_JP_TOUHOKU = 3220;    
    
    /** The code for Japan vodafone (ASP) Toukai*/
    public static final int VODAFONE_JP_TOUKAI = 3221;    
             
    /** The code for KD_WILLCOM_JAPAN CarrierCode */
    public static final int WILLCOM = 3230; 
    
    /** The code for KD_WILLCOM_DI_JAPAN CarrierCode */
    public static final int WILLCOM_DI = 3231;
    /** The code for KD_WILLCOM_DJ_JAPAN CarrierCode */
    public static final int WILLCOM_DJ = 3232;
    /** The code for KD_WILLCOM_DK_JAPAN CarrierCode */
    public static final int WILLCOM_DK = 3233;
    /** The code for EG_VODAFONE_EGYPT CarrierCode */
    public static final int VODAFONE_EGYPT = 4001;
    /** The code for SA_MTN_SOUTH_AFRICA CarrierCode */
    public static final int MTN_SOUTH_AFRICA = 4002;
    /** The code for TZ_MOBITEL_TANZANIA CarrierCode */
    public static final int MOBITEL_TANZANIA = 4003;
}
