/*
 * Serveur de remplacement (stand-in) du script PHP de l'application (SERVERADDR dans AccesDistant), qu'on
 * ne peut avoir ici. Il reçoit en POST les champs operation et lesdonnees, répond "operation%<tableau JSON>"
 * à partir d'une base H2 en mémoire chargée par wow.sql, et "Erreur !%<texte>" en cas d'échec.
 * L'application le joint par le réglage de proxy standard (http.proxyHost, http.proxyPort).
 * Seul : mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=serveur.ServeurWoW -Dexec.args=PORT
 */
package serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.h2.jdbcx.JdbcDataSource;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.Map;

public class ServeurWoW {

    public static final String CHEMIN = "/WorldOfW/serveurWoW_A.php";

    private final Connection base;
    private final HttpServer serveur;

    /**
     * Charge la base et écoute sur 127.0.0.1 ; le port 0 en prend un libre.
     */
    public ServeurWoW(int port) throws Exception {
        JdbcDataSource source = new JdbcDataSource();
        source.setURL("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:serveur/wow.sql'");
        base = source.getConnection();
        serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        serveur.createContext(CHEMIN, this::repondre);
        serveur.start();
    }

    public int getPort() {
        return serveur.getAddress().getPort();
    }

    public Connection getBase() {
        return base;
    }

    private void repondre(HttpExchange echange) throws java.io.IOException {
        Map<String, String> champs = new HashMap<>();
        String corps = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String champ : corps.split("&")) {
            String[] cle = champ.split("=", 2);
            if (cle.length == 2) {
                champs.put(URLDecoder.decode(cle[0], StandardCharsets.UTF_8), URLDecoder.decode(cle[1], StandardCharsets.UTF_8));
            }
        }
        String reponse;
        try {
            reponse = traiter(String.valueOf(champs.get("operation")), champs.get("lesdonnees"));
        } catch (Exception e) {
            reponse = "Erreur !%" + e.getMessage();
        }
        byte[] octets = reponse.getBytes(StandardCharsets.UTF_8);
        echange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        echange.sendResponseHeaders(200, octets.length);
        try (OutputStream sortie = echange.getResponseBody()) {
            sortie.write(octets);
        }
    }

    private String traiter(String operation, String lesdonnees) throws Exception {
        switch (operation) {
            case "tousContinent":
                return operation + "%" + requete("SELECT id_cont, nom_cont FROM continent ORDER BY id_cont");
            case "tousRegion":
                return operation + "%" + requete("SELECT id_region, nom_region, niveau_region, id_cont FROM region ORDER BY id_region");
            case "tousCapitale":
                return operation + "%" + requete("SELECT id_cap, nom_cap, description_cap, id_cont FROM capitale ORDER BY id_cap");
            case "recupPersonnage":
                return operation + "%" + requete("SELECT p.code_pers, p.nom_pers, p.histoire_pers, p.id_classe, p.id_race,"
                        + " r.nom_race, r.description_race, c.nom_classe, c.description_classe FROM personnage p"
                        + " JOIN race r ON r.id_race = p.id_race JOIN classe c ON c.id_classe = p.id_classe ORDER BY p.code_pers");
            case "enreg":
                // lesdonnees = [code_joueur, pseudo, sexe, id_classe, id_race] ; le code n'est pas repris
                JSONArray joueur = new JSONArray(lesdonnees);
                try (PreparedStatement ordre = base.prepareStatement(
                        "INSERT INTO joueur (pseudo_joueur, sexe_joueur, id_classe, id_race) VALUES (?, ?, ?, ?)")) {
                    ordre.setString(1, joueur.getString(1));
                    ordre.setInt(2, joueur.getInt(2));
                    ordre.setInt(3, joueur.getInt(3));
                    ordre.setInt(4, joueur.getInt(4));
                    return operation + "%" + new JSONArray().put(ordre.executeUpdate());
                }
            default:
                return "Erreur !%opération inconnue : " + operation;
        }
    }

    //Chaque ligne devient un objet JSON dont les clés sont les noms des colonnes
    private JSONArray requete(String sql) throws Exception {
        JSONArray lignes = new JSONArray();
        try (PreparedStatement ordre = base.prepareStatement(sql); ResultSet resultat = ordre.executeQuery()) {
            ResultSetMetaData colonnes = resultat.getMetaData();
            while (resultat.next()) {
                JSONObject ligne = new JSONObject();
                for (int i = 1; i <= colonnes.getColumnCount(); i++) {
                    ligne.put(colonnes.getColumnLabel(i).toLowerCase(), resultat.getObject(i));
                }
                lignes.put(ligne);
            }
        }
        return lignes;
    }

    public static void main(String[] args) throws Exception {
        ServeurWoW serveur = new ServeurWoW(Integer.parseInt(args[0]));
        System.out.println("Serveur de remplacement sur http://127.0.0.1:" + serveur.getPort() + CHEMIN);
    }
}
