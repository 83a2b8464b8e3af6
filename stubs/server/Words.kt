// Stand-in server: its small dictionary, common Czech words with one-line meanings written for it.
package fuka.michal.slovnifotbal2019.stubs.server

object Words {
    val meanings: Map<String, String> = """
pes|domácí zvíře, které štěká a hlídá dům
kočka|domácí šelma, která mňouká a chytá myši
dům|stavba, ve které lidé bydlí
strom|velká rostlina s kmenem a korunou
les|místo porostlé mnoha stromy
voda|průhledná kapalina, kterou pijeme
oheň|plamen, který hřeje a svítí
země|planeta, na které žijeme; také půda
nebe|prostor nad námi s mraky a hvězdami
slunce|hvězda, která nám dává světlo a teplo
měsíc|těleso obíhající Zemi; také dvanáctina roku
hvězda|svítící nebeské těleso
mrak|shluk vodních kapek na obloze
déšť|voda padající z mraků
sníh|bílé vločky zmrzlé vody
vítr|proudění vzduchu
řeka|velký vodní tok
moře|velká plocha slané vody
hora|vysoká vyvýšenina krajiny
kopec|menší vyvýšenina krajiny
cesta|pruh země, po kterém se chodí nebo jezdí
auto|motorové vozidlo na čtyřech kolech
vlak|kolejové vozidlo tažené lokomotivou
kolo|kruhová část vozu; také jízdní kolo
míč|kulatá hračka na kopání nebo házení
gól|branka vstřelená ve fotbale
hřiště|plocha určená ke hrám a sportu
hráč|ten, kdo hraje hru
trenér|ten, kdo vede a cvičí sportovce
branka|rám se sítí, do kterého se střílí míč
stadion|velké sportoviště s hledištěm
fotbal|míčová hra dvou jedenáctičlenných týmů
zápas|utkání dvou soupeřů
tým|skupina lidí, kteří spolu hrají nebo pracují
slovo|nejmenší samostatná část řeči s významem
kniha|svázané listy s textem
škola|místo, kde se žáci učí
učitel|ten, kdo vyučuje ve škole
žák|ten, kdo chodí do školy
okno|otvor ve zdi zakrytý sklem
dveře|otvor ve zdi, kterým se vchází do místnosti
stůl|nábytek s deskou na nohách
židle|nábytek k sezení pro jednoho
postel|nábytek ke spaní
lampa|svítidlo na stůl nebo ke stropu
chleba|pečivo z mouky, vody a kvasu
mléko|bílý nápoj, který dávají krávy
sýr|potravina vyrobená z mléka
maso|svalovina zvířat jako potravina
jablko|kulaté ovoce jabloně
hruška|sladké ovoce hrušně
švestka|modré peckové ovoce
polévka|tekutý teplý pokrm
oběd|hlavní jídlo uprostřed dne
večeře|jídlo na konci dne
snídaně|ranní jídlo
káva|nápoj z pražených zrn kávovníku
čaj|nápoj z lístků zalitých horkou vodou
ryba|vodní živočich s ploutvemi a šupinami
pták|létající živočich s peřím
kůň|velké zvíře, na kterém se jezdí
kráva|samice skotu, která dává mléko
ovce|zvíře chované pro vlnu
koza|zvíře s rohy, které mečí
myš|malý hlodavec s dlouhým ocasem
liška|lesní šelma s huňatým ocasem
vlk|divoká šelma příbuzná psovi
medvěd|velká huňatá šelma
zajíc|polní zvíře s dlouhýma ušima
ruka|horní končetina člověka
noha|dolní končetina, na které stojíme
hlava|horní část těla s mozkem a obličejem
oko|orgán zraku
ucho|orgán sluchu
nos|orgán čichu uprostřed obličeje
srdce|orgán, který pumpuje krev
máma|matka
táta|otec
bratr|syn týchž rodičů
sestra|dcera týchž rodičů
přítel|blízký kamarád
rodina|rodiče a jejich děti
město|velké sídlo s mnoha domy
vesnice|malé venkovské sídlo
ulice|cesta ve městě mezi domy
obchod|místo, kde se prodává zboží
peníze|platidlo, kterým se platí
práce|činnost, za kterou se dostává mzda
hra|činnost pro zábavu podle pravidel
zima|nejchladnější roční období
jaro|roční období po zimě
léto|nejteplejší roční období
podzim|roční období, kdy padá listí
ráno|začátek dne
večer|konec dne před nocí
noc|tmavá část dne
den|doba od rána do večera; také 24 hodin
týden|sedm dní
rok|dvanáct měsíců
čas|plynutí okamžiků, měřené hodinami
barva|vlastnost světla, třeba červená nebo modrá
písmeno|znak abecedy
abeceda|seřazená řada písmen
telefon|přístroj k hovoru na dálku
počítač|elektronický stroj na zpracování dat
hudba|umění složené z tónů
píseň|zpívaná skladba
tanec|pohyb těla v rytmu hudby
obraz|malba nebo kresba
zahrada|pozemek u domu s květinami a zeleninou
květina|rostlina s pěkným květem
tráva|nízká zelená rostlina luk
louka|plocha porostlá trávou
pole|obdělávaná půda pro plodiny
kámen|tvrdý kus horniny
písek|drobná zrnka horniny
mapa|zmenšený obraz krajiny na papíře
loď|plavidlo na vodě
letadlo|stroj, který létá vzduchem
vítěz|ten, kdo zvítězil
prohra|neúspěch ve hře
výhra|úspěch ve hře
král|panovník království
hrad|opevněné sídlo panovníka
""".trim().lines().associate { it.substringBefore('|') to it.substringAfter('|') }
}
