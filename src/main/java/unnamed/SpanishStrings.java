/*
 * Supplies the Spanish user-interface text and resource paths by filling the inherited
 * LocaleStrings fields in its constructor. CommandMenu reads these fields through
 * LocaleHolder.getLocale() for command labels, alert texts, the default category titles and
 * template field labels stored on the first run, and the image paths picked by category id. It
 * also builds a fresh instance when deciding whether a selected category may be deleted.
 */
package unnamed;

public final class SpanishStrings extends LocaleStrings{

	/**
	 * Every value is assigned here, so each new instance, such as the one created during the
	 * delete check, carries the full set; any LocaleStrings field not set here keeps whatever the
	 * superclass constructor leaves in it.
	 */
	public SpanishStrings(){
		super();
		// Shown as a centered label on the about form, after the website and application name
		// labels.
		buildVersion = "BUILD : 2009102601";
		sharedKeyNotice ="Clave de uso común y contraseña para exportar e importar los datos de.";
		save = "Salvar";
		cancel = "Cancelar";
		// ok, yes and no become the labels of the shared commands built in showMainMenu; yes and
		// no are attached to both the exit and the delete confirmation alerts.
		ok = "Vale"; 
		yes = "Sí";
		no = "No";
		back = "Espalda";
		delete = "Borrar";
		addNew = "Agregar nuevo";
		edit = "Editar";
		continueLabel = "Continuar";
		introduction = "Introducción";
		exit = "Salir";	
		loginTitle= "Inicio de sesión";
		start = "Iniciar";
		update = "Actualizar";
		addTemplate= "Añadir plantilla";
		editTemplate= "Editar plantilla";
		deleteTemplate= "Eliminar plantilla";
		showEntryList= "Mostrar la lista de entradas";
		aboutUs="Acerca de Nosotros";
		resetKey="Restablecer clave";
		message="Mensaje";
		error = "Error";
		confirmation= "Confirmación";
		showDetails= "Mostrar detalles";
		details= "Detalles";
		tryLabel="Try";
		
		defineFields = "Define tu Campos";
		atLeastOneField = "Al menos un campo es requerido";
		newTemplate="Nueva plantilla";
		templateUpdate="Actualización de la plantilla";
		templateName ="Nombre de plantilla";
		customField = "Campo personalizado";
		templateSaved = "Nueva plantilla guardada con éxito";
		templateUpdated= "Plantilla actualizada con éxito";
		templateNameExists="Nombre de la plantilla es que ya existe";
		customField1Required= "Campo personalizado 1 es necesario";
		enterTemplateName = "Por favor, introduzca nombre de plantilla";
		// Used by the delete confirmation only when MenuScreen.countItems reports zero items for
		// the category; otherwise categoryNotEmptyMsg is shown instead.
		confirmDeleteText="¿Estás seguro, usted desea eliminar?";
		confirmExitText = "¿Estás seguro, ¿Quieres salir?";
		
		registrationWizard="Asistente de registro";
		loginForm="Formulario de acceso";
		securityKeyHint= "Clave de seguridad (debe ser de 8 caracteres)";
		confirmSecurityKeyLabel="Confirmar Clave de seguridad";
		nameLabel = "Nombre";
		passwordMinLength= "La contraseña debe tener mínimo de 4 letras";
		enterPasswordEn= "Please enter the Password"; 
		enterNameMsg="Por favor, introduzca el nombre";
		enterKeyMsg= "Por favor, introduzca la clave";
		keysMismatch= "Clave de seguridad y Confirmar Clave de seguridad debe ser el mismo";
		keyLengthMsg="Clave debe tener 8 caracteres de longitud";
		enterPasswordHint = "Introduzca la contraseña (8 caracteres)";
		invalidKey="Clave no válida";
		
		abc="abc";
		addNewEntry="Añadir nueva entrada";
		entryUpdate="Actualización de Entrada";
		recordAdded= "Se ha añadido el registro con éxito";
		recordUpdated = "El registro se ha actualizado con éxito";
		
		resetPassword= "Restablecer la contraseña";
		oldPassword = "Contraseña antigua";
		newPassword= "Nueva Contraseña";
		confirmNewPassword= "Vuelve a escribir la nueva contraseña";
		passwordResetDone= "Se logró restablecer la contraseña";
		newPasswordsMismatch = "La nueva contraseña y Vuelve a escribir la nueva contraseña debe ser el mismo";
		enterNewPasswordMsg= "Por favor, introduzca nuevos Contraseña";
		enterOldPasswordMsg= "Por favor, introduzca la contraseña antigua";
		wrongOldPassword= "Contraseña incorrecta antiguo";
		categoryNotEmptyMsg="Hay algunas entradas en esta categoría \nQue desea eliminar?";
		
		// On the help form appName is the StringItem label and appDescription its text, so the
		// newlines and bullet characters in the description are laid out by that single item.
		help= "Ayuda";
		aboutTitle = "Acerca de Nosotros";
		websiteUrl ="http://www.vendor.example";
		pleaseWait ="Espere por favor ...";
		appName = "mSafe 3.4";
		appDescription= "   •   Simple y segura la información confidencial.\n   •   Nos permiten almacenar información sobre cuentas bancarias, tarjetas de crédito, Sitio Web Nombres de usuario y contraseñas, inicios de sesión de mensajería instantánea, Licencias de Conducir, Computer Logins y Maleta códigos de bloqueo, etc.\n   •   Aparte de las categorías previamente definidas se pueden crear plantillas personalizadas o formas específicas de almacenamiento de información.\n   •   Utilice opciones apropiadas para añadir, editar y borrar registros y plantillas.\n   •   Uso 'Transferencia de datos de' opción de Exportación (copia de seguridad) y de importación (Restaurar) de los datos almacenados.\n  •   Utilice la opción 'Búsqueda' para acceder a los registros mucho más rápido.\n";
		
		// Paths starting with a slash are loaded by Image.createImage as resources from the
		// application jar root. Categories with ids 1 to 8 take the eight category images and any
		// other id takes newTemplateImagePath; a missing file makes createImage throw, which
		// aborts building the main menu.
		logoImagePath = "/Res/logo.png";
		websitesImagePath  = "/Res/WebSites.png";
		creditCardImagePath = "/Res/CreditCard.png";
		drivingImagePath= "/Res/Driving-licence.png";
		insuranceImagePath= "/Res/Insurance.png";
		bankImagePath= "/Res/Bank-Accounts.png";
    	computerImagePath= "/Res/Computer-Logins.png";
    	imImagePath= 	"/Res/IM-Logins.png";
    	suitcaseImagePath ="/Res/Suitcase-Lock-Codes.png";
    	savedImagePath = "/Res/saved-successfully.png";
    	errorImagePath = "/Res/Error-messages-type.png";
    	confirmImagePath = "/Res/Confirmation-type-alert-mes.png";
    	newTemplateImagePath = "/Res/newtemplate.png";
		
    	// These titles become stored category names only on the first run, in the language active
    	// then. The delete check compares the selected title with these values from every
    	// language, so changing one here means an already stored default carrying the old title is
    	// no longer refused deletion.
    	websitesCategory ="Sitios Web";
		creditCardCategory="Tarjetas de Crédito";
		drivingCategory = "Permiso de conducir";
		insuranceCategory = "Seguros";
		bankCategory ="Cuentas bancarias";
		computerCategory="Ordenador Logins";
		imCategory="IM Logins";
		suitcaseCategory="Códigos de bloqueo de maleta";
		
		
		// Template labels fill the first slots of the ten-slot CategoryEntry constructor, the rest
		// being empty strings. pinLabel serves the bank template and pinField the credit card one;
		// passwordLabel serves websites, computer and IM while passwordField serves bank, so each
		// pair can be reworded separately.
		notesLabel = "Notas";
		siteNameLabel="Nombre del sitio web";
		siteUrlLabel = "URL del sitio web";
		usernameLabel = "Nombre de usuario";
		passwordLabel= "Contraseña";
		bankNameLabel="Nombre del Banco";
		accountNumberLabel = "Cuenta N °";
		pinLabel = "PIN";
		customerCareLabel = "Atención al cliente no";
		netBankingUrlLabel = "Net Banking URL";
		customerIdLabel="Nombre de usuario / ID de cliente";
		passwordField = "Contraseña";
		licenseLabel= "Licencia";
		publishedByLabel ="Publicado Por";
		expiryDateLabel= "Fecha de vencimiento";
		insuranceNameLabel ="Nombre de seguros";
		institutionLabel = "Institución";
		typeLabel="Tipo";
		policyNumberLabel = "Política de No";
		premiumDueDateLabel = "Fecha de Vencimiento de la prima";
		bankInstitutionLabel="Banco / Institución";
		cardNumberLabel = "N º de tarjeta";
		pinField ="PIN";
		cvvLabel = "CVV No";
		computerNameLabel="Nombre de equipo";
		domainLabel = "Dominio";
		imNameLabel="IM Name";
		lockCodeLabel = "Código de bloqueo";
		cannotDeleteFromTemplate="No se puede eliminar de la plantilla";
		
		enrollmentForm = "Formulario de Inscripción";
		registerLabel= "Registro";
		unlockKey= "Desbloquear clave";
		enterKeyShort="Por favor, introduzca clave";
		
		trialUsageMsg="Usted está autorizado a utilizar esta aplicación sólo para 5 veces bajo sendero base";
		attemptsRemainingMsg="más intentos que quedan!";
		thankYouTrialMsg="Gracias por probar nuestro producto, para seguir utilizando esta compra la versión completa por favor.";
		unlockCodeHint= "Si ha comprado la versión completa entrar código de desbloqueo / haga clic en tratar de evaluar.";
		
		// The language ChoiceGroup lists these in the order English, German, French, Spanish,
		// Italian, and LanguageUtil.getSelectedLanguage() supplies the index preselected among
		// those positions.
		language="Idioma";
		english="Inglés";
		german="Alemán";
		french="Francés";
		spanish="Español";
		italian="Italiano";
	
		// Also the language form title; that form is created on first use and reused afterwards,
		// so its title and choice names stay in the language active when it was first built.
		languageSettings = "Configuración de idioma";
		settingsSaved ="Los ajustes son guardados";
		// dataTransfer and search label commands that are added to the main list only when it
		// holds at least one category.
		dataTransfer ="Transferencia de datos";
		noteLabel ="Nota:";
		transferHint = "Puede Importar y exportar los datos a partir de este y mSafe Aplicación.";
	
		importLabel="De importación";
		exportLabel = "De exportación";
		close="Cerrar";
		fileCreateError= "Error occured while creating file";
		exportSuccess= "Datos ha exportado con éxito (cargado) para el archivo";
		parseError="Se ha producido un error al analizar el archivo";
		importConfirmPrefix= "Va a importar el archivo creado en";
		importConfirmSuffix= ". Continuar es?";
		importSuccess= "Datos ha importado (descargado) de los autos";
		view="Ver";
		properties ="Propiedades";
		attributes = "Atributos";
		search= "Búsqueda";
		searchHint= "Introduzca los criterios para buscar los registros de todas las categorías / templates";
		goHome="Ir a la casa";
		noEntriesFound = "No se han encontrado entradas";
		criteriaEmptyMsg= "Los criterios no deben estar vacíos";
		searchEntries = "Buscar entradas";
		importOverwriteWarning="Durante la importación de sus datos almacenados actualmente se sobrescribirá por el nuevo. ¿Está seguro, que desea importar?";
	}

}
