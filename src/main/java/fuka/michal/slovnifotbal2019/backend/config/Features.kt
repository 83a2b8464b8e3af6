/*
 * Builds a fixed changelog in memory: a sorted map from version labels to lists of Czech
 * release-note lines. All the data is hardcoded in one method, which creates a new map on every
 * call, fills it by key assignment and returns it, so nothing is shared between calls or
 * instances. Keys are ordered by TreeMap's natural String ordering, so the order of the
 * assignments below has no effect on the order the map yields. Each list keeps its notes in the
 * order they are written.
 */
package fuka.michal.slovnifotbal2019.backend.config

import java.util.TreeMap

/**
 * Has no fields and no constructor parameters, so every instance behaves the same; getFeatures is
 * its only method, and creating the object just gives access to it.
 */
class Features {

    /**
     * Takes no input and reads no state, so every call returns an equal map of the same entries.
     * The result is never empty. Keys are unique because a map assignment with an existing key
     * replaces the earlier list instead of adding a second entry. Iterating the result walks keys
     * in ascending String order, not version-number order, which matches here only because of how
     * the labels are formatted.
     */
    fun getFeatures(): TreeMap<String, ArrayList<String>> {
        // A TreeMap is chosen rather than a HashMap so that iteration, firstKey and lastKey follow
        // sorted key order. With the default comparator, that order is plain
        // character-by-character String comparison.
        val featuresList = TreeMap<String, ArrayList<String>>()

        // This is inserted first, and it also sorts first. Comparing "VERZE v0.14" with "VERZE
        // v1.00", the shared prefix "VERZE v" is skipped, then '0' is less than '1', so v0.14
        // comes before every v1.xx key no matter where it is assigned.
        featuresList["VERZE v0.14"] = arrayListOf("Oprava výzvy ke hře.", "Oprava nespolehlivé časomíry")
        // Keys in the same major version differ only after "v1.", so "VERZE v1.00" < "VERZE v1.01"
        // < ... < "VERZE v1.27" by comparing the two minor digits. This holds only while every
        // minor part has exactly two digits.
        featuresList["VERZE v1.00"] = arrayListOf("První vydání hry. Beta verze.")
        featuresList["VERZE v1.01"] = arrayListOf("Oprava přihlášení pro Android 9 (Pie).")
        featuresList["VERZE v1.02"] = arrayListOf("Zobrazení chybové hlášky po probuzení aplikace bez internetu.")
        featuresList["VERZE v1.03"] = arrayListOf("Oprava chybové hlášky po zavření kompetitivní hry.")
        featuresList["VERZE v1.04"] = arrayListOf("Zrychlení načítání chatu.", "Oprava zavření aplikace po zobrazení reklamy", "Zobrazení změn aktualizace")
        // Only keys are sorted. Each arrayListOf creates a new ArrayList that keeps its elements
        // in the order listed, so the ten notes here come out in exactly this sequence.
        featuresList["VERZE v1.05"] = arrayListOf("Oprava ikony pro Android 9 (Pie).", "Zvýšený limit přihlášení kompetitivní hry", "Kontakt na administrátora", "Ztížení vygenerovaných písmen", "Žluté a červené karty", "Oprava chyb", "Zvýraznění hlasování do slovníku", "Oprava času přilášení", "Kompetitivní hra v celé hodiny", "Oprava zamrznutí herní časomíry")
        featuresList["VERZE v1.06"] = arrayListOf("Oprava hlasování", "Přidání nahlášení slova", "Zrychlení odezvy")
        featuresList["VERZE v1.09"] = arrayListOf("Oprava herního serveru", "Sjednocení verzí")
        featuresList["VERZE v1.10"] = arrayListOf("Využití všech karet se nevyrušuje, oba hráči dostávají žlutou kartu", "Zašednutí písmene s červenou kartou", "Zdrhač má první hru odpuštěnou", "Maximální doba čekání na protihráče", "Zvuky v nastavení \uD83D\uDD0A", "Umazání zdrhacího bodu 1/den", "Avatar pro Tygříček a Žabku")
        featuresList["VERZE v1.11"] = arrayListOf("Oprava neuznané výzvy 100x Kompetitivní Hra", "Avatar pro HRAC77", "Oprava fontu (háčků, čárek) na některých zařízeních", "Zapamatování volby zobrazení slov")
        featuresList["VERZE v1.12"] = arrayListOf("Chybné zobrazení opuštěné hry", "Oprava zvuků", "Úprava zobrazení změn aplikace")
        featuresList["VERZE v1.13"] = arrayListOf("Zvýraznění offline hry v menu přihlášení", "Oprava vyhodnocení nejdelšího slova. Shodná slova s protihráčem se neuznávají.", "Zobrazení použitých písmen ve statistice", "Vyhodnocení zobrazeno v kartách", "Oprava slovníku", "Jméno hráče v osobních zprávách")
        featuresList["VERZE v1.14"] = arrayListOf("Znovupřipojení při nestabilní wifi přímo ve hře. \uD83D\uDCF6", "V chatu je vidět, jestli je hráč online/offline \uD83D\uDCAC")
        featuresList["VERZE v1.16"] = arrayListOf("Sjednocené nastavení", "Postraní panel v menu ☰", "Ikona aktivity hráče v chatu", "Historie hráčů", "Možnost pozvat ostatní hráče do hry", "Zobrazení zprávy hráče, který již není v přátelích", "Zobrazení čekajícího hráče v online hře", "Lepší zobrazení neaktivního kamaráda")
        featuresList["VERZE v1.17"] = arrayListOf("Problémy s připojením")
        featuresList["VERZE v1.19"] = arrayListOf("Vyjíždění/zajíždění levého menu slidnutím", "Zvýraznění hrajících hráčů", "Notifikace změny slovníku při přihlášení", "Zapamatování jména a hesla v přihlašovací stránce", "Oprava spojení telefonu Huawei", "Počet slov ve slovníku")
        featuresList["VERZE v1.20"] = arrayListOf("Oprava pádu aplikace po otevření změněných slov.", "Upravené zobrazení změny slovníku", "Delší historie zpráv v chatu", "Oprava přeblikávání připojených hráčů v kompetitivní obrazovce", "Oprava mizejících splněných výzev")
        featuresList["VERZE v1.24"] = arrayListOf("Bezpečnější uchování dat.", "Změna dialogu načítání seznamu slov", "Změna stahování slov.", "Oznamovací zpráva před plánovaným restartem serveru.", "Tmavý režim", "Vyfiltrování přátel v seznamu hráčů", "Vyfiltrování přátel v osobních zprávách", "Oprava historie hráčů. Historie je vidět pouze pro přihlášený účet", "Drobné opravy")
        featuresList["VERZE v1.26"] = arrayListOf("Oprava změny písmen v půlce hry", "Chybová hláška nelze odkliknout jinak než OK tlačítkem", "Seznam složených slov se musí rozkliknout", "Oprava výzvy 220+ písmen.", "Oprava odskakování vyhodnocování", "Problém přihlašování", "Zrychlení animace gólů, pauza mezi slovy", "Zobrazení obou písmen v přehledu gólů", "Zobrazení významu v kartách", "Oprava výzev v osobních zprávách (děkuji +HRAC12)")
        featuresList["VERZE v1.27"] = arrayListOf("Drobné opravy")
        // Although this follows the v1.xx lines in the source, its place in the map comes from
        // comparison alone. "VERZE v2.00" against "VERZE v1.27" differs at the character after
        // "v", and '2' > '1', so every v2 key sorts after every v1 key.
        featuresList["VERZE v2.00"] = arrayListOf("Prodloužená dráha gólů", "Herní liga", "Síň slávy", "Přepracovaná karta hráče", "Možnost vyhledat hráče", "Přepracované statistiky a skóre", "Intro/tutoriál do hry", "Přepracování zobrazení pravidel", "Protihráč je vidět až po 5 sekundách", "Změněno bodování", "Sjednocení verzí", "Přepracování historie hráčů/her", "Lepší statistiky ze hry (počet slov, rozložení písmen, ...)", "Statistiky v grafu")
        featuresList["VERZE v2.01"] = arrayListOf("Oprava vyhledání hráče", "Oprava historie her", "Oprava posunu času v historii her", "Oprava bodů do ligy", "Přidání popisků")
        featuresList["VERZE v2.02"] = arrayListOf("Drobné opravy", "Lepší zobrazení grafu výkonnosti", "Oprava zobrazení historie her", "Oprava pořadí denní ligy", "Oprava přihlášení přes google")
        featuresList["VERZE v2.03"] = arrayListOf("Efektivita hráče vztažena na jedno kolo", "Zkrácena dráha gólů", "Za jedno kolo lze vstřelit pouze jeden gól", "Změna bodování", "Oprava načtení dalších v síni slávy", "ialog pro výběr hráče v historii ger", "Možnost nastavení vibrace, zvuku pří výzvě ke hře", "Drobné úpravy")
        featuresList["VERZE v2.04"] = arrayListOf("Oprava pádu hry po vstřelení gólu")
        featuresList["VERZE v2.05"] = arrayListOf("Přesunutí herního serveru (důvod vynucené aktualizace)", "Po kliknutí na reklamu ve hře se dalších 5 minut nezobrazí", "Vypnutí reklamy pro vstup do kompetitivní hry")
        featuresList["VERZE v2.14"] = arrayListOf("Konec období bez reklam", "Drobné opravy")
        featuresList["VERZE v2.15"] = arrayListOf("Drobné změny tmavého režimu", "Zobrazení možných slov")
        featuresList["VERZE v2.17"] = arrayListOf("Nové herní výzvy", "Oprava 5 kol v historii her", "Jméno nelze měnit tak často", "Zvuk a vibrace v nastavení při začátku online hry", "Datum posledního přihlášení u odhlášeného uživatele")
        featuresList["VERZE v2.19"] = arrayListOf("Nové herní výzvy", "Úprava poslední přihlášení v seznamu hráčů", "Ikona zdrhnutí u historie her", "Oznámení o restartu serveru na přihlašovací obrazovce", "Nový avataři", "Nastavení při čekání online hry", "Jméno připojeného hráče v hlavním menu")
        featuresList["VERZE v2.20"] = arrayListOf("Drobné opravy")
        featuresList["VERZE v2.21"] = arrayListOf("Systém zdrhačů", "Kontumační výhra ligy", "Možnost vzdát se", "Proklik do avatarů přes profilový obrázek", "Posunutí denní ligy na 00:00", "Drobné opravy")
        featuresList["VERZE v2.22"] = arrayListOf("Oprava textu výzvy", "Zmenšení trestných zpráv v chatu", "Rozdělení chat ua trestných zpráv", "Úprava v historii her")
        featuresList["VERZE v2.23"] = arrayListOf("Více avatarů", "Oprava nákupu avatarů", "Hlasování o slovech", "Oprava rozdílu časů ligy", "Jiný hráč nemůže použít podobné jméno", "Barva avatarů", "Automatické vrácení avatara po penalizaci zdrhače")
        featuresList["VERZE v2.26"] = arrayListOf("Možnost odmítnout přátelství")
        featuresList["VERZE v2.29"] = arrayListOf("Oprava seznamu hráčů", "Pravidla slovníku v menu", "Kolo začíná hráč, který je dál od branky", "Přímé zprávy se maží po 365 dnech", "Widget s denní výzvou", "Oprava grafu složených slov", "Proklik do profilu v postraním menu", "Zobrazení karet protihráče u profilu ve hře", "Datum v osobních zprávách")
        featuresList["VERZE v2.30"] = arrayListOf("Oprava registrace nového hráče")
        featuresList["VERZE v2.40"] = arrayListOf("Možnost ověření platnosti slova", "Animace gólů v historii her", "Zobrazení významu složeného slova", "Přepracování reklamního systému", "Prohl\u00eednutí animace gólů v historii her")
        featuresList["VERZE v2.41"] = arrayListOf("Drobné opravy.", "Příprava verze iOS.")
        featuresList["VERZE v2.44"] = arrayListOf("Chyba zobrazení reklamy v herní scéně.", "Drobné opravy.", "Oprava karet offline hráče.")
        featuresList["VERZE v2.46"] = arrayListOf("Oprava vypnutí aplikace po zhlédnutí reklamy.", "Oprava špatného vyhodnocení gólů.", "Zobrazení duplicitního slova.", "Zobrazení počtu složených slov ve hře.", "Počítání statistik.")
        // Some notes contain inline HTML tags. The map treats them as ordinary characters, and
        // nothing in this method parses, checks or strips the markup. The trailing "." after the
        // closing tag is part of the same string.
        featuresList["VERZE v2.50"] = arrayListOf("Zrušení měsíční ligy.", "Denní a týdenní liga přejmenována na zlatou a stříbrnou.", "<font color='#C02626'><b>Hráč se může opětovně připojit do rozehrané hry. Např. pokud hru přerušil tel. hovor. Vrátit se může po dobu 90sec, pak je vyhozen z důvodu neaktivity.</b></font>.", "Nové ELO statistické hodnocení.", "Zrušeny tresty.", "<font color='#C02626'><b>Nově se boduje celá hra, nikoli jednotlivé kola</b></font>.", "V historii her je možné prohlížet celý záznam hry až po dobu 3 dnů. ", "<font color='#C02626'><b>Nově se hraje na 5 kol + 1 kolo prodloužení, pokud je stav nerozhodný.</b></font>.", "V kartě hráče jsou vidět jeho rekordy jako např. nejdelší slovo apod.")
        featuresList["VERZE v2.51"] = arrayListOf("Připravujeme: tabulka ELO.", "Oprava kompetitivní hry.", "Drobné opravy.")
        featuresList["VERZE v2.52"] = arrayListOf("Připravujeme: tabulka ELO.", "Připravujeme: hra 3+1 kol.", "Oprava využitých písmen.", "Oprava karet.", "Drobné opravy.")
        featuresList["VERZE v2.53"] = arrayListOf("Zohlednění stejných bodů v lize.", "Zobrazení možných bodů v lize.", "Tabulka ELO (od 16.5.2020).", "Oprava kompetitivní hry.", "Hra 3+1 kol (od 16.5.2020).")
        featuresList["VERZE v2.54"] = arrayListOf("Oprava prokliku v ELO tabulce.", "Tlačítko pokračovat je aktivní se zpožděním.", "Oprava náhledu slov v kompetitivní hře.", "Drobné opravy.")
        featuresList["VERZE v2.55"] = arrayListOf("Oprava animace gólů.", "Sjednocení vyhodnocení. Mé statistiky vlevo.", "Oprava výzev.")
        featuresList["VERZE v2.57"] = arrayListOf("Elo na desetinná místa.", "Oprava nejdelšího slova 10 a 11.")
        featuresList["VERZE v2.58"] = arrayListOf("Přesun reklamy na vhodnější místo.", "Skrytí guest hráčů.")
        featuresList["VERZE v2.59"] = arrayListOf("Návrat do historie her.")
        // Minor parts above 09 still sort correctly against lower ones. "VERZE v2.60" vs "VERZE
        // v2.59" first differs at '6' vs '5', so v2.60 follows v2.59.
        featuresList["VERZE v2.60"] = arrayListOf("Odpočet do konce ligy.", "Síň slávy nahrazena ELO tabulkou.", "Upraveno hodnocení ligy. Medaily obdrží, každý kdo získá 20/130+ bodů v stříbrné/zlaté lize.", "Oprava tmavého režimu v kompetitivní hře.", "Oprava špatného zobrazení elo pořadí (+1).")
        featuresList["VERZE v2.61"] = arrayListOf("Přepracovaná obrazovka seznamu hráčů.", "Vyhledávání v seznamu hráčů.", "Zobrazení mého řádku v lize.", "Zamezení hraní online hry se stejným hráčem.", "Změna záhlaví hlavního menu.", "Změna obrazovky online hry.")
        featuresList["VERZE v2.62"] = arrayListOf("Změna barvy klávesnice.", "Doplňující informace ve výzvě.", "Zobrazení protihráče ve hře.", "Zobrazení počtu ve výzvě.", "Zobrazení denního slova ve výzvě.", "Nákup v aplikaci.", "Ověření účtu přes mobil.")
        featuresList["VERZE v2.63"] = arrayListOf("Oprava pro Samsung S4 mini.", "Oprava barvy klávesnice pro tmavý režim.")
        featuresList["VERZE v2.64"] = arrayListOf("Oprava písmenek.", "Datum registrace hráče.")
        featuresList["VERZE v2.65"] = arrayListOf("Oprava v obchodu.")
        featuresList["VERZE v2.66"] = arrayListOf("Vyhledávání v seznamu hráčů zobrazuje online hráče.", "Vedoucí hráč nemusí klikat na 'neaktivitu'.", "Přepracován osobní chat - historie zpráv.", "Viditelnější reklama za odměnu (vyhovění google požadavkům).")
        featuresList["VERZE v2.67"] = arrayListOf("Psát v chatu může pouze hráč s více než 50 zlaťáky.")
        featuresList["VERZE v2.68"] = arrayListOf("Elo zobrazené ve hře.")
        // A key such as "VERZE v2.100" would compare '1' against '7' after "v2." and sort before
        // this entry. Ordering by version therefore depends on every new label keeping one digit
        // for the major part and two for the minor part.
        featuresList["VERZE v2.70"] = arrayListOf("Slovenská verze hry.")
        featuresList["VERZE v2.74"] = arrayListOf("Oprava přihlašování naležato (převážně tablet).")
        featuresList["VERZE v2.75"] = arrayListOf("Drobné opravy.")
        featuresList["VERZE v2.76"] = arrayListOf("Oprava registrace na ležato.")
        featuresList["VERZE v2.77"] = arrayListOf("Žebříček kompetitivní tabulky.")
        featuresList["VERZE v2.78"] = arrayListOf("Oprava načtení dalších záznamů v kompetitivní tabulce.")
        featuresList["VERZE v2.79"] = arrayListOf("Tabulka kompetitivní hry v profilu hráče", "Hra Kris Kros")
        featuresList["VERZE v2.80"] = arrayListOf("Možnost skrolování v kompetitivní tabulce", "Upravena definice slovníku")
        featuresList["VERZE v2.81"] = arrayListOf("Oprava zobrazení statistik kompetitivní hry", "Možnost vypnout červené karty při hře s Robotem")
        featuresList["VERZE v2.83"] = arrayListOf("Opravena definice pravidel slovníku", "Informace o jménu hráče v osobním chatu", "Hra se připojuje přes bezpečnější ssl protocol.")
        featuresList["VERZE v2.87"] = arrayListOf("Automatické odstranění nepotvrzených přátel.")
        featuresList["VERZE v2.90"] = arrayListOf("Oprava zobrazení jména hráče.")
        featuresList["VERZE v2.92"] = arrayListOf("Oprava zobrazení 'Mohl/a jsem složit'.", "Oprava zobrazení mého ligového výsledku.")
        featuresList["VERZE v2.93"] = arrayListOf("Oprava zobrazení avatarů.")
        // With the current labels this is the greatest key, so lastKey on the returned map gives
        // this entry and descendingMap starts with it. A new version added anywhere in this method
        // takes that place only if its label compares greater as a String.
        featuresList["VERZE v2.94"] = arrayListOf("Oprava chatu.")

        // Returns the map itself, including its mutable ArrayLists. Because the whole structure is
        // rebuilt on each call, a caller that edits the result affects only its own copy, never
        // later calls. The cost is building all of these entries again every time the method runs.
        return featuresList
    }

}
