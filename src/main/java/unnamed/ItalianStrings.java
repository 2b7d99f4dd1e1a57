/*
 * Supplies the Italian text of the user interface: the constructor fills, one assignment each, the
 * string fields that LocaleStrings declares, so an instance is ready to use as soon as it is
 * built. Besides labels, titles and messages it sets resource paths for images and a few values
 * that are not language text, such as the build label, the application name and a web address.
 * Nothing is computed here; callers read the fields directly, and any field the constructor skips
 * keeps whatever LocaleStrings gives it.
 */
package unnamed;

/**
 * Final, so no subclass can override these strings; every field it assigns is inherited, and none
 * is declared here.
 */
public final class ItalianStrings extends LocaleStrings {
    /**
     * All work happens here as plain assignments with no dependency between them, so their order
     * does not matter and a new key only needs a line of its own.
     */
    public ItalianStrings() {
        buildVersion              = "BUILD : 2009102601";
        sharedKeyNotice           = "Usare il tasto comuni / password per esportare e importare i dati.";
        save                      = "Salvare";
        cancel                    = "Annulla";
        ok                        = "Ok";
        yes                       = "S\u00ec";
        no                        = "No";
        back                      = "Indietro";
        delete                    = "Eliminare";
        addNew                    = "Aggiungi nuovo";
        edit                      = "Modifica";
        continueLabel             = "Continua";
        introduction              = "Introduzione";
        exit                      = "Esci";
        loginTitle                = "Accesso";
        start                     = "Inizio";
        update                    = "Aggiornamento";
        addTemplate               = "Aggiungi modello";
        editTemplate              = "Modifica modello";
        deleteTemplate            = "Elimina modello";
        showEntryList             = "Visualizza Diciture Elenco";
        aboutUs                   = "Chi siamo";
        resetKey                  = "Reset Key";
        message                   = "Messaggio";
        error                     = "Errore";
        confirmation              = "Conferma";
        showDetails               = "Mostra dettagli";
        details                   = "Dettagli";
        tryLabel                  = "Try";
        defineFields              = "Definisci la tua Settori";
        atLeastOneField           = "Almeno un campo \u00e8 necessario";
        newTemplate               = "Nuovo modello";
        templateUpdate            = "Aggiornamento Template";
        templateName              = "Nome modello";
        // The trailing space is part of the value, so any text a caller appends to this label
        // appears after a space.
        customField               = "Campo personalizzato ";
        templateSaved             = "Nuovo modello salvato con successo";
        templateUpdated           = "Template aggiornato correttamente";
        templateNameExists        = "Il nome del modello \u00e8 gi\u00e0 esiste";
        customField1Required      = "Campo personalizzato 1 \u00e8 richiesto";
        enterTemplateName         = "Si prega di inserire il nome del modello";
        confirmDeleteText         = "Sei sicuro, che si desidera eliminare?";
        confirmExitText           = "Sei sicuro, Vuoi uscire?";
        registrationWizard        = "Registrazione guidata";
        loginForm                 = "Login Form";
        // The lengths quoted in this and the nearby messages (8 characters, at least 4 letters)
        // are only text; changing a length rule in code does not update them, so they must be
        // edited by hand.
        securityKeyHint           = "Chiave di sicurezza (deve essere di 8 caratteri)";
        confirmSecurityKeyLabel   = "Conferma chiave di sicurezza";
        nameLabel                 = "Nome";
        passwordMinLength         = "La password deve essere minimo di 4 lettere";
        enterPasswordEn           = "Si prega di inserire la password";
        enterNameMsg              = "Si prega di inserire il nome";
        enterKeyMsg               = "Si prega di inserire la chiave";
        keysMismatch              = "Chiave di sicurezza e Conferma chiave di sicurezza deve essere lo stesso";
        keyLengthMsg              = "Chiave dovrebbe avere una lunghezza di 8 caratteri";
        enterPasswordHint         = "Inserisci la password (8 caratteri)";
        invalidKey                = "Key non valido";
        abc                       = "abc";
        addNewEntry               = "Aggiungi New Entry";
        entryUpdate               = "Aggiornamento entrata";
        recordAdded               = "Record aggiunto correttamente";
        recordUpdated             = "Record aggiornato correttamente";
        resetPassword             = "Reimposta password";
        oldPassword               = "Vecchia Password";
        newPassword               = "Nuova password";
        confirmNewPassword        = "Ridigita la nuova password";
        passwordResetDone         = "Reimpostare la password \u00e8 stata correttamente";
        newPasswordsMismatch      = "La nuova password e Ridigita la nuova password deve essere lo stesso";
        enterNewPasswordMsg       = "Si prega di inserire i nuovi Password";
        enterOldPasswordMsg       = "Si prega di inserire la password vecchia";
        wrongOldPassword          = "Vecchia password errata";
        // The embedded \n splits the message into two lines wherever the text is shown with line
        // breaks honoured.
        categoryNotEmptyMsg       = "Ci sono alcune voci che rientrano in questa categoria \nSi desidera eliminare?";
        help                      = "Aiuto";
        aboutTitle                = "Chi siamo";
        websiteUrl                = "http://www.vendor.example";
        pleaseWait                = "Attendere prego ...";
        appName                   = "mSafe 3.4";
        // Built from six concatenated pieces, each beginning with spaces and a bullet escape and
        // ending with \n, so it renders as a bulleted list; a new bullet must follow the same
        // pattern to line up.
        appDescription            =
            "   \u2022   Semplice e sicuro di informazioni riservate, manager.\n" +
            "   \u2022   Ci consentono di memorizzare informazioni su conti bancari, carte di credito, Sito Web Nome utente e password, chat Login, patenti di guida, Computer Valigia Login e codici di blocco ecc.\n" +
            "   \u2022   Oltre al pre definiti categorie si possono creare modelli personalizzati o per informazioni specifiche forme di deposito.\n" +
            "   \u2022   Utilizzare le opzioni per aggiungere, modificare e cancellare i modelli e le registrazioni.\n" +
            "   \u2022   Usa 'di trasferimento dati' opzione di esportazione (backup) e di importazione (Ripristina) di dati memorizzati.\n" +
            "   \u2022   Utilizzare l'opzione 'Cerca' di accesso ai documenti molto pi\u00f9 veloce.\n";
        // From here down to newTemplateImagePath the values are resource paths, not text; the
        // leading slash makes each one absolute from the root of the application's resources, so
        // they must match the files' names exactly, including case.
        logoImagePath             = "/Res/logo.png";
        websitesImagePath         = "/Res/WebSites.png";
        creditCardImagePath       = "/Res/CreditCard.png";
        drivingImagePath          = "/Res/Driving-licence.png";
        insuranceImagePath        = "/Res/Insurance.png";
        bankImagePath             = "/Res/Bank-Accounts.png";
        computerImagePath         = "/Res/Computer-Logins.png";
        imImagePath               = "/Res/IM-Logins.png";
        suitcaseImagePath         = "/Res/Suitcase-Lock-Codes.png";
        savedImagePath            = "/Res/saved-successfully.png";
        errorImagePath            = "/Res/Error-messages-type.png";
        confirmImagePath          = "/Res/Confirmation-type-alert-mes.png";
        newTemplateImagePath      = "/Res/newtemplate.png";
        // Names of the eight built-in categories as the user sees them, each paired by name with
        // one of the image paths above.
        websitesCategory          = "Siti web";
        creditCardCategory        = "Carte di Credito";
        drivingCategory           = "Patente di guida";
        insuranceCategory         = "Assicurazioni";
        bankCategory              = "Conti bancari";
        computerCategory          = "Computer Logins";
        imCategory                = "IM Logins";
        suitcaseCategory          = "Blocca valigia Codici";
        // Field captions; several reuse the same word under separate keys (passwordLabel and
        // passwordField, pinLabel and pinField), so changing one spelling does not change the
        // other.
        notesLabel                = "Note";
        siteNameLabel             = "Nome Sito";
        siteUrlLabel              = "URL del sito web";
        usernameLabel             = "Nome utente";
        passwordLabel             = "Password";
        bankNameLabel             = "Nome della banca";
        accountNumberLabel        = "Conto n.";
        pinLabel                  = "PIN";
        customerCareLabel         = "Customer Care No";
        netBankingUrlLabel        = "Net Banking URL";
        customerIdLabel           = "Nome utente / ID cliente";
        passwordField             = "Password";
        licenseLabel              = "Licenza n.";
        publishedByLabel          = "Rilasciato Il";
        expiryDateLabel           = "Scadenza";
        insuranceNameLabel        = "Nome Assicurazioni";
        institutionLabel          = "Istituzione";
        typeLabel                 = "tipo";
        policyNumberLabel         = "Politica n.";
        premiumDueDateLabel       = "Data di scadenza del premio";
        bankInstitutionLabel      = "Banca / Istituzione";
        cardNumberLabel           = "Scheda n.";
        pinField                  = "PIN";
        cvvLabel                  = "CVV No";
        computerNameLabel         = "Nome computer";
        domainLabel               = "Dominio";
        imNameLabel               = "Nome chat";
        lockCodeLabel             = "Codice di protezione";
        cannotDeleteFromTemplate  = "Non \u00e8 possibile eliminare questo modello";
        enrollmentForm            = "Modulo di Registrazione";
        registerLabel             = "Registrati";
        unlockKey                 = "Chiave di sblocco";
        enterKeyShort             = "Inserisci chiave";
        // The count of five uses is written into the sentence; it does not come from any value in
        // this class.
        trialUsageMsg             = "\u00c8 consentito utilizzare questa applicazione solo per 5 volte sotto il sentiero base";
        // Starts in lower case and has no subject, so it reads as the end of a sentence whose
        // start comes from other text.
        attemptsRemainingMsg      = "cerca pi\u00f9 a sinistra!";
        thankYouTrialMsg          = "Ti ringraziamo per aver provato il nostro prodotto, per continuare a utilizzare questo si prega di acquistare la versione integrale.";
        unlockCodeHint            = "Se hai acquistato la versione integrale immettere il codice di sblocco / provare a fare clic valutare.";
        language                  = "Lingua";
        // Language names are given in Italian, so a list of languages reads in the current
        // language rather than in each language's own name.
        english                   = "Inglese";
        german                    = "Tedesco";
        french                    = "Francese";
        spanish                   = "Spagnolo";
        italian                   = "Italiano";
        languageSettings          = "Impostazioni della lingua";
        settingsSaved             = "Le impostazioni sono salvate";
        dataTransfer              = "Trasferimento dei dati";
        noteLabel                 = "Nota:";
        transferHint              = "\u00c8 possibile l'importazione e l'esportazione dei dati da e per questo mSafe Applicazione.";
        importLabel               = "Importa";
        exportLabel               = "Export";
        close                     = "Chiudere";
        fileCreateError           = "Si \u00e8 verificato un errore durante la creazione del file";
        exportSuccess             = "Dati ha esportato con successo (caricato) per il file";
        parseError                = "Si \u00e8 verificato un errore durante l'analisi del file";
        // As a prefix and suffix pair they frame inserted text: the prefix has no trailing space
        // and the suffix opens with a period, so whatever goes between them must bring its own
        // leading space.
        importConfirmPrefix       = "Si importano file creato su";
        importConfirmSuffix       = ". Continua \u00e8?";
        importSuccess             = "Dati ha importato (scaricato) dal file";
        view                      = "Vista";
        properties                = "Propriet\u00e0";
        attributes                = "Attributi";
        search                    = "Ricerca";
        searchHint                = "Immettere i criteri per cercare i record tra tutte le categorie / templates";
        goHome                    = "Vai alla home";
        noEntriesFound            = "No Entries Found";
        criteriaEmptyMsg          = "Criteri non deve essere vuoto";
        searchEntries             = "Cerca Entries";
        // The text tells the user that import overwrites the data currently stored; keep that
        // meaning when editing the wording.
        importOverwriteWarning    = "Durante l'importazione dei dati attualmente memorizzati verranno sovrascritti da quello nuovo. Sei sicuro, che si desidera importare?";
    }
}
